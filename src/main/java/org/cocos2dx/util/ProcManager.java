package org.cocos2dx.util;

/**
 * The game's termination step when the player leaves with the Back key. It ends the process, since
 * the native engine would otherwise keep running.
 */
public class ProcManager 
{
	public static void processAppWillTerminate()
	{
		System.out.println("--------------ProcManager.processAppWillTerminate");
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

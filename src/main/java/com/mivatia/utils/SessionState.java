/*
 * A process-wide singleton holding a count that starts at -1 and two string parameters that start
 * empty. Its getters and setters are synchronized on the instance, so every thread sees the latest
 * value written through them.
 */
package com.mivatia.utils;

public class SessionState {

	private static SessionState instance = null;
	public int	count = -1;
	public String paramOne= "";
	public String paramTwo= "";

	public synchronized  void setParamOne(String param){
		paramOne = param;
	}
	public synchronized  void setCount(int countAfter){
		count = countAfter;
	}
	public synchronized int getCount(){
		return count;
	}

	public synchronized  void setParamTwo(String param){
		paramTwo = param;
	}

	public synchronized String getParamOne(){
		return paramOne;
	}

	public synchronized String getParamTwo(){
		return paramTwo;
	}

	private SessionState() {
	}
	
	public static SessionState getInstance() {
		// The instance is created under the class lock, so concurrent first calls all get the same
		// instance.
		synchronized (SessionState.class) {
			if(instance == null){
				instance = new SessionState();
			}
	     	
	   }
	   return instance;
	}
	

}

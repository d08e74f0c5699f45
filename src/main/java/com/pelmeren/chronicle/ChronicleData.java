/*
 * Holds one chronicle entry's id and count. incCount caps the count at MAX, while add and setCount
 * store any value without that cap.
 */
package com.pelmeren.chronicle;

public class ChronicleData {
	private int id=-1;
	private int count=0;
	private boolean complete=false;

	public ChronicleData() {
		super();
	}

	public ChronicleData(int id, int count) {
		super();
		this.id = id;
		this.count = count;
	}

	public int getId() {
		return id;
	}

	public void add(int count){
		this.count+=count;
	}

	public void setCount(int count ){
		this.count=count;
	}

	public void incCount(){
		this.count++;
		// At a count of 10000000, a further increment is clamped back to 10000000.
		if(  MAX < this.count ){
			this.count= MAX;
		}
	}

	public int getCount() {
		return count;
	}

	public boolean isComplete() {
		return complete;
	}

	public final int MAX=10000000;
}

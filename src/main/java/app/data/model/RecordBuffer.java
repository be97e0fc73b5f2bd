package app.data.model;

import ob.d_2;

/**
 * Both fields start out null and stay so until a caller assigns them.
 */
public class RecordBuffer implements RowSource {
	
	public d_2 table;
	
	public Object[] rows;

}

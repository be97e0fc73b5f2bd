/*
 * Holds a RecordTable together with an array of row objects, both publicly mutable.
 */
package app.data.model;

import ob.RecordTable;

public class RecordBuffer implements RowSource {
	
	public RecordTable table;
	
	public Object[] rows;

}

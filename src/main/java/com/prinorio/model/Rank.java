/*
 * Holds one table row as eleven string columns plus a flag that marks the row as a header. The
 * constructor sets the values and the getters only read them.
 */
package com.prinorio.model;

public class Rank {
	private String field0;
	private String field1;
	private String field2;
	private String field3;
	private String field4;
	private String field5;
	private String field6;
	private String field7;
	private String field8;
	private String field9;
	private String field10;
	/**
	 * Lets a consumer tell the header row from data rows, since header text and data share the
	 * same untyped columns.
	 */
	private boolean header;

	/**
	 * Columns are positional, field0 to field10 in order, followed by the header flag.
	 */
	public Rank(String field0, String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, boolean header) {
		this.field0 = field0;
		this.field1 = field1;
		this.field2 = field2;
		this.field3 = field3;
		this.field4 = field4;
		this.field5 = field5;
		this.field6 = field6;
		this.field7 = field7;
		this.field8 = field8;
		this.field9 = field9;
		this.field10 = field10;
		this.header = header;
	}

	public String getField0() {
		return field0;
	}

	public String getField1() {
		return field1;
	}

	public String getField2() {
		return field2;
	}

	public String getField3() {
		return field3;
	}

	public String getField4() {
		return field4;
	}

	public String getField5() {
		return field5;
	}

	public String getField6() {
		return field6;
	}

	public String getField7() {
		return field7;
	}

	public String getField8() {
		return field8;
	}

	public String getField9() {
		return field9;
	}

	public String getField10() {
		return field10;
	}

	public boolean isHeader() {
		return header;
	}
}

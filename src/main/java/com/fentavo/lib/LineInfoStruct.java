package com.fentavo.lib;

/**
 * Fields are package-private, visible only inside com.fentavo.lib.
 */
public class LineInfoStruct {
		int VertexStart;
		int VertexEnd;
		float Width;
	};

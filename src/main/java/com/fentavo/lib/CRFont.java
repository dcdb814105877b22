/*
 * Holds a stroke font's metrics and packed glyph bytes. FinishUp must run after Vertex is filled,
 * to build Offset, which maps each character code to the start of its record, or to -1 if the font
 * has none.
 */
package com.fentavo.lib;

public class CRFont {
	
	static final char br = (char) 127;
	    String FontName;
	    int    CharWSpace;
	    int    CharHSpace;
	    int    CharWidth;
	    int    CharHeight;
	    int[]  Offset = new int[128];
	    byte[] Vertex;
	    boolean HasLowerCase;
	    char BreakChar = br;

	    protected void FinishUp() {
	        int olength = Offset.length;
	        for ( int i=0; i < olength; i++ ) {
	            Offset[i] = -1;
	        }
	        // each character record is <CharID><N1><N2> followed by N1 * 2 + N2 bytes
	        int vlength = Vertex.length;
	        for ( int i=0; i < vlength; ) {
	            Offset[ Vertex[ i ] ] = i;
	            // A record is 3 header bytes plus N1*2 plus N2 bytes; for example, N1 4 and N2 2
	            // skip 13 bytes. Each CharID must be 0 to 127 to index Offset.
	            i += ( Vertex[ i + 1 ] * 2 + 3 + Vertex[ i + 2 ] );
	        }
	    }

}

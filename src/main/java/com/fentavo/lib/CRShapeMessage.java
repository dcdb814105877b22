package com.fentavo.lib;

/**
 * Text shape built from the stroke data of a CRFont. '|' splits lines, with at most MaxLines
 * lines.
 */
public class CRShapeMessage extends CRShape

{
	final static int MaxLines = 20;
	final static char NewLineChar = '|';
	final static char KeyboardNewLineChar = '~';
	CRVertex tVertexPrimitive;
	/**
	 * Only entries 0..NumLines are filled, each with its vertex range and unscaled width.
	 */
	LineInfoStruct LineInfo [] = new LineInfoStruct[MaxLines];
	String Text = "~ @! ~";
	String ExactText = "~ @! ~";
	CRFont NowFont = null;
	int NumLines = -1;								// Total number of lines -1 - Zero based for array.
	float LineHeight=0;
	float HeightGapPercent=0;
	float HeightGap=0;
	float MaxWidth=0;				// Width of a line holding MaxChars characters.
	float ActualMsgHeight=0;
	float ActualMsgWidth=0;
	int MaxChars=50;															// Largest number of characters in one line of this Msg.
	int NumMsgVertex=0;
	int NumMsgIndex=0;
	int JustifyX=0;
	int JustifyY=0;
	boolean Final=false;

	public int GetLongestLine(String Msg) {
		return(0);
	}

	public CRShapeMessage(
		CRDraw _DrawPrimitive,
		int _Color,
		boolean _AdjustColor,
		boolean _IsVisible
		)
		{
		super(
			2,
			null, 						// Vertices are set later by MessageSetMessage
			_DrawPrimitive,
			_Color,
			_AdjustColor,
			_IsVisible,
	       1.0F,1.0F,
	       GC.Identity,GC.Identity);

		ShapeType = 2;
		VertexPrimitive = new CRVertexMessage();

		IsMessage=true;
	}

	public String GetText() {
		return(ExactText);
	}


	/**
	 * Program entry: always sets the start color to _Color.
	 */
	void MessageSetMessage (
		String _Msg,
		int _JustifyX,
		int _JustifyY,
		int _Color,
		int _MaxChars,
		float _HeightGapPercent,
      CRFont _Font
      )
       {
	   InternalSetMessage (
	   	_Msg,
	   	_JustifyX,
	   	_JustifyY,
	   	_Color,
	   	true,							// NewColor in this case is true - This is when Talking Message is set from program, not keyboard and we automatically keep the Start.Color as set.
	   	_MaxChars,
	   	_HeightGapPercent,
	   	_Font);
    }

	 /**
	  * Keyboard entry: reuses the stored justification, MaxChars, gap and font, and keeps the
	  * current start color. Returns false if no font has been set yet or the text is unchanged.
	  */
	 boolean MessageSetMessage (String _Msg)
		{
		if (NowFont==null) return(false);
		if (_Msg!=null){							// Could be null if user is crafty in the keyboard
			if (_Msg.equals(ExactText)) return(false);	// See if user changed something
		}

		InternalSetMessage (
			_Msg,
			JustifyX,
			JustifyY,
			Start.Color,
			false,							// NewColor in this case is false - This is when Keyboard is being used
			MaxChars,
			HeightGapPercent,
			NowFont);

		return(true);
		}

/**
 * Rebuilds all vertices and line indices for _Msg. _Font must not be null. Its Vertex table holds,
 * from Offset[c]: +1 vertex count, +2 break count, +3 onward x,y pairs mixed with BreakChar
 * markers.
 */
void InternalSetMessage (
		String _Msg,
		int _JustifyX,
		int _JustifyY,
		int _Color,
		boolean _NewColor,				// Can't use local start color because Talking Message will set the start, but Keyboard won't.
		int _MaxChars,
		float _HeightGapPercent,
		CRFont _Font
		)
// CRShapeMessage only!
		{
		NowFont=_Font;													// copy font information over
		LineHeight=_Font.CharHeight;
		MaxChars=_MaxChars;
		HeightGapPercent=_HeightGapPercent;
		// Example: 25 percent of LineHeight 8 gives a gap of 2.
		HeightGap=(_HeightGapPercent/100)*LineHeight;
		JustifyX=_JustifyX;
		JustifyY=_JustifyY;

		// Split long string with | into lines with a final limit of twenty lines.
		// Each line will have a final length of MaxChars numbers of characters.

		if (_Msg==null) ExactText="";
		else ExactText=_Msg;												// We have to keep this for comparisons.

		// Zero or less means text length plus its size. A 12-character text with _MaxChars -3
		// gives 15. The length counts the '|' characters too.
		if (_MaxChars<=0) MaxChars=ExactText.length()-_MaxChars;
		else MaxChars=_MaxChars;										// We only want the size of the max string.

      String tMsg=ExactText;
      String s=ExactText;
		// A font without lowercase glyphs is looked up in uppercase.
		if (!NowFont.HasLowerCase) tMsg=tMsg.toUpperCase();
		char tMsgCA[]=tMsg.toCharArray();				// Split text up into a character array
		// Each input character gives at most one output character, so this size always holds.
		char TextCA[]=new char [tMsg.length()];
		NumLines=0;
		int r=0;
		int CharCount=0;
		int MsgLen=0;

		int tMsglength=tMsg.length();
		for(int p=0 ; p<tMsglength; p++) {

			if (tMsgCA[p]==NewLineChar){
				// Input after the 19th '|' is dropped entirely, so NowLine below always fits
				// LineInfo.
				if (NumLines>=MaxLines-1) break;							// Final Cleanup to avoid overrun
				NumLines++;															// One more line
				// The '|' is kept so the second pass knows where each line ends.
				TextCA[r++]=tMsgCA[p];									// which will end last line.
				MsgLen++;												// Character Array and string do not have the same position.
				CharCount=0;
				}

			else if (CharCount<MaxChars)  {
				// Characters past MaxChars on a line are dropped, not wrapped.
				if(NowFont.Offset[tMsgCA[p]]==-1) TextCA[r++]=' ';		// Characters missing from the font become blanks
				else TextCA[r++]=tMsgCA[p];									// Line is not full yet.
				MsgLen++;
				CharCount++;
				}
			}

		// This is a local; the field Text is not updated here.
		String Text=String.valueOf(TextCA,0,r);

		if (_NewColor) {														// This is when Talking Message is set from program, not keyboard.
			SetStartColor (_Color);		// But don't change colors if the message is changed from
			InitStartColor=_Color;										// the Keyboard
		   }

		//**
		// At this point we can determine message-> number of vertices, and number of LineList indices
		//**

		int tTextLen=Text.length();
		// The counting pass must skip the same characters (space and '|') as the fill pass, or the
		// array sizes will not match.
		NumMsgVertex=0;
		NumMsgIndex=0;

		for (int i=0 ; i<tTextLen ; i++) {
			if (TextCA[i]==' '  || TextCA[i]=='|') continue;
			NumMsgVertex+=NowFont.Vertex[ NowFont.Offset[TextCA[i]] +1 ];		// Number of vertices of this character
			int tNumBreaks=NowFont.Vertex[ NowFont.Offset[TextCA[i]] +2 ];

			// Example: 5 vertices with 1 break give (5-1-1)*2 = 6 indices, which is 3 segments.
			NumMsgIndex+= (NowFont.Vertex[ NowFont.Offset[TextCA[i]] +1 ] - tNumBreaks -1) * 2; // Two Vertices per Line Segment but no breaks and extra.
			}

		VertexPrimitive.NumVertex=NumMsgVertex;
		VertexPrimitive.NumLineListIndex=NumMsgIndex;
		// Must run before the fill loop writes position and LineListIndex.
		VertexPrimitive.CreateMessageResizedJavaArrays();	// create message java arrays sized for this message

		int VMCoordOffset=0;												// VM is VertexMain , i.e., the CRVertex (zero based)
		// Index of the last vertex written. On an empty line VertexEnd is VertexStart-1, so
		// per-line loops skip it.
		int VMArrayPos=-1;											// VM is VertexMain, i.e., the CRVertex (zero based)
		int VMIndexPos=0;
		int NowLine=0;
		LineInfo[NowLine] = new LineInfoStruct();						// create first LineInfo
		LineInfo[NowLine].VertexStart=0;

		for (int i=0 ; i<tTextLen ; i++){									// Main Loop - Move Through Text
			if (TextCA[i]==NewLineChar){											// Finish Old Line

				LineInfo[NowLine].VertexEnd=VMArrayPos;						// Save last vertex
				LineInfo[NowLine].Width=
				   VMCoordOffset-NowFont.CharWSpace;	// Save Line Width - Remove the extra trailing Character Spacing.
				   VMCoordOffset=0;
				if (NowLine<MaxLines-1) {
					NowLine++;
					LineInfo[NowLine]= new LineInfoStruct();						// prepare next line's information
					}
				LineInfo[NowLine].VertexStart=VMArrayPos+1;				// save what will be first start of this new line
				continue;
				}

			if (TextCA[i]==' ') {												// This is an "empty" character
				VMCoordOffset+=NowFont.CharWidth+NowFont.CharWSpace;	// Update horizontal distance char by char
				continue;
				}

			int AsciiArrayOffset=NowFont.Offset[TextCA[i]];

			int tNumVertices = NowFont.Vertex[ AsciiArrayOffset +1];	 // How Many Vertices this Character has


			int tNumBreaks = NowFont.Vertex[AsciiArrayOffset +2];		// How many vertex breaks this Character has
			boolean tLastWasABreak=false;

			int j=0;
			// Each vertex takes two entries (j advances twice), and each break takes one.
			while (j<(tNumVertices*2+tNumBreaks)) {
				if (NowFont.Vertex[AsciiArrayOffset +3+j] != NowFont.BreakChar) {

					VMArrayPos++;
					VertexPrimitive.position[VMArrayPos][0] = NowFont.Vertex[AsciiArrayOffset +3+j] + VMCoordOffset;		// X Coord
					VertexPrimitive.position[VMArrayPos][1] =
						NowFont.Vertex[AsciiArrayOffset +3+j+1]
						+
						(NumLines-NowLine)*(LineHeight+HeightGap);

					VertexPrimitive.position[VMArrayPos][2] = 0.01f;
					VertexPrimitive.position[VMArrayPos][3] = 1.0f;

					// With j==0 a glyph's first vertex is never joined to the previous glyph.
					if (j!=0 && tLastWasABreak==false) {		// connect to the previous vertex unless a break came between
							// Indices are stored as short, so a message must stay within 32768
							// vertices.
							VertexPrimitive.LineListIndex[VMIndexPos]=(short)(VMArrayPos-1);
							VertexPrimitive.LineListIndex[VMIndexPos+1]=(short)VMArrayPos;
							VMIndexPos+=2;
							}
					j++;

					tLastWasABreak=false;
					}

				else tLastWasABreak=true;
				j++;
				}

			VMCoordOffset+=NowFont.CharWidth+NowFont.CharWSpace;	}					// Update how far the line has come horizontally

		// Both passes must agree. A mismatch is only printed.
		if (VMArrayPos!=NumMsgVertex-1  ||  VMIndexPos!=NumMsgIndex) {
			System.out.println ("********** ALEX ERROR : InternalSetMessage ERROR ***********");
			}

		// The last line has no trailing '|', so it is closed here.
		LineInfo[NowLine].VertexEnd=VMArrayPos;
		LineInfo[NowLine].Width=VMCoordOffset-NowFont.CharWSpace;	// it also includes the trailing spacing we have to remove.

		// calculate entire max box for this message.
		MaxWidth=MaxChars*(NowFont.CharWidth+NowFont.CharWSpace)-NowFont.CharWSpace;

		ActualMsgWidth=0;												// What is the longest line?  If one line this is the width.
		for (int i=0 ; i<=NumLines ; i++) {
			if (LineInfo[i].Width > ActualMsgWidth) ActualMsgWidth=LineInfo[i].Width;;
			}

		// Example: 3 lines, LineHeight 8, gap 2 give 3*10-2 = 28.
		ActualMsgHeight=(NumLines+1)*(LineHeight+HeightGap) - HeightGap;
		}

/**
 * Scales in place, so call it once after each InternalSetMessage. The frame is centered on the
 * origin and spans plus or minus half its size.
 */
void MessageAdjustMessage (
	float _FrameWidth,
	float _FrameHeight,
	float _FrameMargin,
	float _FrameScale[]
	)
// CRShapeMessage only!

// This Function takes a message created with a CRFont and makes it fit into a box.
// The Message here is in openGL coordinates - the desired box is in pixel coordinates.

{
float MaxMsgWidthToFrame= _FrameWidth-2*_FrameMargin;
float MaxMsgHeightToFrame=_FrameHeight-2*_FrameMargin;

// MaxWidth is the width of a full MaxChars line, not of the actual text, so shorter messages keep
// the same scale.
float MsgWidthScaleToFrame=MaxMsgWidthToFrame/MaxWidth;		// How much bigger the frame is than the message in this direction
float MsgHeightScaleToFrame=MaxMsgHeightToFrame/ActualMsgHeight;

float MsgScale;
// The smaller ratio keeps the aspect and fits both ways. Example: a 180x80 inner area with 78x28
// text gives min(2.31, 2.86) = 2.31.
if (MsgHeightScaleToFrame<MsgWidthScaleToFrame) MsgScale=MsgHeightScaleToFrame;
else MsgScale=MsgWidthScaleToFrame;

int tNumVertex=VertexPrimitive.NumVertex;

MaxWidth*=MsgScale;
ActualMsgWidth*=MsgScale;
ActualMsgHeight*=MsgScale;
for (int i=0 ; i<=NumLines ; i++) LineInfo[i].Width*=MsgScale;

for (int i=0 ; i<tNumVertex ; i++) {						// Scale the Message to the Frame without Justification
	VertexPrimitive.position[i][0]*=MsgScale;
	VertexPrimitive.position[i][1]*=MsgScale;
	}

float HalfFrameX=_FrameWidth/2;
float HalfFrameY=_FrameHeight/2;
float HalfMsgY=ActualMsgHeight/2;
float MarginX=_FrameMargin;
float MarginY=_FrameMargin;

// DO Y FIRST

switch (JustifyY) {
	// Any other JustifyY value leaves y unchanged. The text spans 0..ActualMsgHeight before this.
	case -1 :		 												// Bottom Justify
		for (int i=0 ; i<tNumVertex ; i++) {
			VertexPrimitive.position[i][1]-=(HalfFrameY-MarginY);
			}
		break;
	case 0 : 														// Center Justify
		for (int i=0 ; i<tNumVertex ; i++) {
			VertexPrimitive.position[i][1]-=HalfMsgY;
			}
		break;
	case 1 :		 												// Top Justify
		for (int i=0 ; i<tNumVertex ; i++) {
			VertexPrimitive.position[i][1]+=HalfFrameY-MarginY-ActualMsgHeight;
			}
		break;
	}


// Now lines

for (int k=0 ; k<=NumLines ; k++) {
	// Each line is justified alone over its own vertex range.
	float HalfMsgLineX=LineInfo[k].Width/2;

	switch (JustifyX) {
		case -1 : 													// Left
			for (int i=LineInfo[k].VertexStart ; i<=LineInfo[k].VertexEnd ; i++) {
				VertexPrimitive.position[i][0]-=(HalfFrameX-MarginX);
				}
			break;
		case 0 : 													// Center
			for (int i=LineInfo[k].VertexStart ; i<=LineInfo[k].VertexEnd ; i++) {
				VertexPrimitive.position[i][0]-=(HalfMsgLineX);
				}
			break;
		case 1 : 													// Right
			for (int i=LineInfo[k].VertexStart ; i<=LineInfo[k].VertexEnd ; i++) {
				VertexPrimitive.position[i][0]+=HalfFrameX-MarginX-LineInfo[k].Width;
				}
			break;
		}
	}

// Take screen coordinates back to GL
for (int i=0 ; i<tNumVertex ; i++) {					
	VertexPrimitive.position[i][0]/= _FrameScale[0]; 		
   VertexPrimitive.position[i][1]/= _FrameScale[1]; 
    VertexPrimitive.position[i][2]/= _FrameScale[2]; 
   }
   // GL buffers are rebuilt only after the positions are final.
   VertexPrimitive.CreateMessageResizedBufferStuff();
}
}

package com.fentavo.lib;

public class CRVertexStar extends CRVertexPolygon {

	final static int HIGHESTMAG = 20;
	
	int magindex[] = new int[HIGHESTMAG + 1]; // magindex is a quick way to get to the beginning of each apparant magnitude

	float mag[];

	/**
	 * Stars must come in ascending magnitude for MagnitudeThreshold. Only tpos is bounds-checked;
	 * tmag and tcolor must also hold offset + TNumVertex entries.
	 */
	public CRVertexStar(float[][] tpos, float[] tmag, int[] tcolor, int offset, int TNumVertex) {
		// On this early return mag stays null, so MagnitudeThreshold cannot be used.
		if (offset + TNumVertex > tpos.length)
			return;
		VertexName = "Stars";
		NumVertex = TNumVertex;
		position = new float[NumVertex][4];
		color = new int[NumVertex];
		pointsize = new float[NumVertex];
		mag = new float[NumVertex];
		for (int i = offset; i < offset + TNumVertex; i++) {
			position[i - offset] = tpos[i];
			color[i - offset] = tcolor[i];
			float tm = tmag[i];
			int tmi = (int)tm;
			mag[i - offset] = tm;
			pointsize[i - offset] = GetPointSize(tm);
			// (int) truncates toward zero, so 0.9 and -0.5 both give 0 and are never indexed;
			// stored indices are relative to offset.
			if (tmi > 0 && tmi <= HIGHESTMAG) {
				if (magindex[tmi] == 0) // only using the first instance of an index
					magindex[tmi] = i - offset; // one issue is that if there are no stars with this index that index won't be used
			}
		}
		
		NumPointListIndex = NumVertex;
		PointListIndex = new short[NumPointListIndex];
		for (int i = 0; i < NumPointListIndex;  i++)
			PointListIndex[i] = (short)i;
		
		CreateVertexArrayObject();
		CreateColorBufferStuff();
		CreatePointListIndexBufferStuff();
		CreatePointSizeBufferStuff();
		
		// mag and magindex stay for MagnitudeThreshold; the other arrays are dropped once the
		// buffers exist.
		position = null;
		pointsize = null;
		color = null;
		PointListIndex = null;
		LineListIndex = null;
		TriangleListIndex = null;
		TechnicolorIndex =  null;
	}

	float GetPointSize(float mag) {
		// Checked first; otherwise -100 would fall into the last band and get 6.
		if (mag == -100)
			return 10.0f;
		// One size step per whole magnitude: 2.7 gives 4.
		if (mag >= 5.0f)
			return 1.0f;
		else if (mag >= 4.0f)
			return 2.0f;
		else if (mag >= 3.0f)
			return 3.0f;
		else if (mag >= 2.0f)
			return 4.0f;
		else if (mag >= 1.0f)
			return 5.0f;
		else if (mag < 1.0f)
			return 6.0f;
		else
			return 6.0f;
	}
	
	/**
	 * Example: mags -1.4, 0.0, 1.2, 3.1, 3.6, threshold 3.5: start at magindex[3] = 3, stop at i =
	 * 4, draw 4 points.
	 */
	public void MagnitudeThreshold(float fThreshold) {
		int mi = mag.length; 
		int mt = (int)fThreshold;
		if (mt < 0) mt = 0;
		if (mt > HIGHESTMAG) mt = HIGHESTMAG;
		int Start = magindex[mt];
		if (mt > 0)
			if (magindex[mt] == 0)  // we don't have any mag entries with this index, start at the beginning
				Start = 0;
		int i = Start;
		while(i < mi) {
			if (mag[i] >= fThreshold) break;
			i++;
		}
		int Count = i;
		Count -= 1;
		if (Count < 0) Count = 0;
		// At least one point is always drawn.
		NumPointListIndex = Count + 1;
	}

}

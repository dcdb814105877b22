package com.fentavo.lib;

/**
 * Flat arc in the z = 0 plane running from rise to set. It is built as points on a circle plus a
 * center vertex, with a triangle fan and a line strip over the points.
 */
public class CRVertexRiseSetArc extends CRVertexPolygon
{
    /**
     * Values for arctype. Only RiseSet1Rev changes the constructor's geometry; every other value
     * takes the two-turn, tapered path.
     */
    static public final int RiseSet1Rev = 0;
    static public final int RiseSet2Revs = 1;
    static public final int RiseSet24Hour = 2;
    static public final int RiseSetMorning = 3;
    static public final int RiseSetEvening = 4;


    /**
     * rise and set are fractions of a revolution; by the conversion below, 0.25 is a quarter turn.
     * If NumHourHandEdges is below 1 the constructor returns before any geometry or vertex array
     * is built.
     */
    public CRVertexRiseSetArc(float rise, float set, int NumHourHandEdges, int arctype)
    {
        super();

        float xr, xs;
        int mScenario = 0;   // 0 through 3 for four scenarios;

        if( NumHourHandEdges < 1 )
            return;

        // Scenario 0: Set is negative
        // Scenario 1: Rise and set are not negative, rise is before set
        // Scenario 2: Rise is negative, set is not
        // Scenario 3: Rise and set are not negative, rise is at or after set

        if( set < 0.0f )
            mScenario = 0;
        else if( rise < 0.0f )
            mScenario = 2;
        else if( rise < set )
            mScenario = 1;
        else
            mScenario = 3;

        // The set test comes first, so when both values are negative scenario 0 applies and the
        // arc starts at the negative rise.
        if( mScenario == 0 )
        {
            xr = rise;
            xs = 1.0f;
        }
        else if( mScenario == 2 )
        {
            xr = 0.0f;
            xs = set;
        }
        else if( mScenario == 3 )
        {
            // Scenario 3 wraps past one revolution: rise 0.75 and set 0.25 give 0.75 to 1.25.
            // Equal rise and set also land here and give a span of 1, so this branch never makes
            // scale zero.
            xr = rise;
            xs = set + 1.0f;
        }
        else // mScenario == 1
        {
            xr = rise;
            xs = set;
        }

        float scale;
        scale = xs - xr;

        // NumHourHandEdges is the number of edges for a complete revolution,
        // so normalize it to the span of the arc:

        int numEdges= Math.max(1, (int)(NumHourHandEdges*scale));

        VertexName = "Arc";
        NumVertex = numEdges + 1;


        // One row more than NumVertex; the extra row holds the origin used as the fan center.
        position= new float[NumVertex+1 ][4];

        float xspan = xs - xr;

        float dArc = xspan/(float)numEdges; // dArc is the fractional portion of a rotation


        // Store vertex positions of the rings:
        float radius = 1.0f;
        float taper = 1.0f;
        float ri = 0.0f;
        float frac = 0.0f;
        float twoPi = 6.2831855f;


        // Every type but the single revolution spans two revolutions with a taper:
        if( arctype != CRVertexRiseSetArc.RiseSet1Rev )
        {
            // Doubling makes a frac of 1 sweep two full turns, so twoPi then holds 4π and frac 0.5
            // reaches one turn.
            twoPi *= 2.0;
            taper = 0.9f;
        }

        for( int hand=0; hand < NumVertex; hand++ )
        {
            // hand 0 lands exactly on xr. The last hand lands on xr + numEdges*dArc = xs, up to
            // float rounding.
            frac = xr + (float) hand * dArc;

            ri = twoPi * frac; // convert to radians

            radius = CRMath.TI( ri, 0.0f, twoPi, 1.0f, taper );  // tapered radius

            // Sine for x and cosine for y put angle 0 at (0, radius) and π/2 at (radius, 0).
            // Increasing frac therefore moves clockwise when +y is up and +x is right.
            position[hand][ 0] = (float) (Math.sin(ri) * radius);
            position[hand][ 1] = (float) (Math.cos(ri) * radius);
            position[hand][ 2] = 0.0f;
            position[hand][ 3] = 1.0f;

        }

        // Index NumVertex, which every fan triangle references.
        position[NumVertex ][ 0] = 0.0f;
        position[NumVertex ][ 1] = 0.0f;
        position[NumVertex ][ 2] = 0.0f;
        position[NumVertex ][ 3] = 1.0f;

        // Index of Line list:
        NumLineListIndex = NumVertex*2;
        // Consecutive points are joined pairwise: 0-1, 1-2, and so on up to
        // (NumVertex-2)-(NumVertex-1).
        LineListIndex = new short[NumLineListIndex];

        for( int i=0; i < NumVertex -1; i++ )
        {
            LineListIndex[i*2] = (short) i;
            LineListIndex[i*2+1] = (short)(i+1);
        }

        // Index of triangle list, fanned around the center vertex:
        NumTriangleListIndex = (NumVertex-1)*3;
        TriangleListIndex = new short[NumTriangleListIndex];
        for( int i=0; i < NumVertex-1; i++ )
        {
            // Indices are cast to short, so NumVertex must stay at or below 32767 or the values
            // wrap.
            TriangleListIndex[i*3] = (short) NumVertex;
            TriangleListIndex[i*3+1] = (short)(i+1);
            TriangleListIndex[i*3+2] = (short) i;
        }

        // Technicolor list:
        NumTechnicolorIndex = (NumVertex+1)/2;
        // Even point indices only. (NumVertex+1)/2 entries keeps the largest at or below
        // NumVertex-1; NumVertex 5 gives 0, 2, 4 and NumVertex 4 gives 0, 2.
        TechnicolorIndex = new short[NumTechnicolorIndex];
        for( int i=0; i < (NumVertex+1)/2; i++ )
            TechnicolorIndex[i] = (short)(i*2);

        CreateVertexArrayObject();
    }


    /*****************************
     *
     * Creates the vertices of the clockwise hour-hand arc which spans rise to set,
     * and builds the arc as a triangle fan around the origin.
     *
     *******************************/
    public void CRRiseSetArcVertexPrimitiveOrig(float rise, float set, int NumHourHandEdges, int arctype)
    {
        // Starts from the raw values; each type below maps them.
        float xr = rise, xs = set;
        int mScenario = 0;   // 0 through 3 for four scenarios;

        if( NumHourHandEdges < 1 )
            return;

        // Scenario 0: Set is negative
        // Scenario 1: Rise and set are not negative, rise is before set
        // Scenario 2: Rise is negative, set is not
        // Scenario 3: Rise and set are not negative, rise is at or after set

        if( set < 0.0f )
            mScenario = 0;
        else if( rise < 0.0f )
            mScenario = 2;
        else if( rise < set )
            mScenario = 1;
        else
            mScenario = 3;

        // 24 Hour, single and two revolution arcs:
        if( arctype == CRVertexRiseSetArc.RiseSet24Hour || arctype == CRVertexRiseSetArc.RiseSet1Rev
            || arctype == CRVertexRiseSetArc.RiseSet2Revs )
        {
            // Same mapping as the constructor.
            if( mScenario == 0 )
            {
                xr = rise;
                xs = 1.0f;
            }
            else if( mScenario == 2 )
            {
                xr = 0.0f;
                xs = set;
            }
            else if( mScenario == 3 )
            {
                xr = rise;
                xs = set + 1.0f;
            }
            else // mScenario == 1
            {
                xr = rise;
                xs = set;
            }
        }


        // Evening cycle:
        if( arctype == CRVertexRiseSetArc.RiseSetEvening )
        {
            // The scenario comes from the raw rise and set, before any doubling. In scenario 1,
            // rise 0.1 and set 0.3 become 0.2 and 0.6.
            if( mScenario == 0 )
            {
                xs = 1.0f;
                if( rise < 0.5f )
                    xr = 0.0f;
                else
                    xr = rise*2.0f - 1.0f;
            }
            else if( mScenario == 1 )
            {
                // Case 1- Rise and set are both less than 0.5f
                if( rise < 0.5f && set < 0.5f )
                {
                    xr = rise*2.0f;
                    xs = set*2.0f;
                }
                // Case 2- Rise < 0.5f, set is 0.5 or more
                else if( rise < 0.5f && set >= 0.5 )
                {
                    xr = rise*2.0f;
                    xs = 1.0f;
                }
            }
            else if( mScenario == 2 )
            {
                xr = 0.0f;
                if( set >= 0.5f )
                    xs = 1.0f;
                else
                    xs = set*2.0f;
            }
            else if( mScenario == 3 )
            {
                // Case 1- Rise and set are both less than 0.5f
                if( set < 0.5f && rise < 0.5f )
                {
                    xr = rise*2.0f;
                    xs = set*2.0f + 1.0f;
                }
                else if( set < 0.5f && rise >= 0.5f )
                {
                    xr = 0.0f;
                    xs = set*2.0f;
                }
                else // if( set >= 0.5f )
                {
                    xr = 0.0f;
                    xs = 1.0f;
                }
            }
        }


        // Morning cycle, working on doubled rise and set:
        if( arctype == CRVertexRiseSetArc.RiseSetMorning )
        {
            // Rise and set are doubled first, and the tests compare the raw values. In scenario 1,
            // rise 0.1 and set 0.2 become 0.2 and 0.4.
            xr = rise*2.0f;
            xs = set*2.0f;

            if( mScenario == 0 )
            {
                if( xr >= 1.0f )
                    xr = 1.0f;

                xs = 1.0f;
            }
            else if( mScenario == 1 )
            {
                // Case 1- Rise and set are both less than 0.5f
                if( rise < 0.5f && set < 0.5f )
                {
                    xr = rise*2.0f;
                    xs = set*2.0f;
                }
                // Case 2- Rise < 0.5f, set is 0.5 or more
                else if( rise < 0.5f && set >= 0.5 )
                {
                    xr = rise*2.0f;
                    xs = 1.0f;
                }
            }
            else if( mScenario == 2 )
            {
                xr = 0.0f;
                if( set >= 0.5f )
                    xs = 1.0f;
                else
                    xs = set*2.0f;
            }
            else if( mScenario == 3 )
            {
                // Case 1- Rise and set are both less than 0.5f
                if( set < 0.5f && rise < 0.5f )
                {
                    xr = rise*2.0f;
                    xs = set*2.0f + 1.0f;
                }
                // Case 2- Set is less than 0.5, rise is 0.5 or more
                else if( set < 0.5f && rise >= 0.5f )
                {
                    xr = 0.0f;
                    xs = set*2.0f;
                }
                // Case 3- Set is 0.5 or more:
                else
                {
                    xr = 0.0f;
                    xs = 1.0f;
                }
            }
        }

        float xspan = xs - xr;

        // NumHourHandEdges is the number of edges for a complete revolution,
        // so normalize it to the span of the arc:

        int numEdges= Math.max(1, (int)(NumHourHandEdges*xspan));

        VertexName = "Arc";
        NumVertex = numEdges + 1;


        // The extra row is the origin, the fan center.
        position= new float[NumVertex+1 ][4];

        float dArc = xspan/(float)numEdges; // dArc is the fractional portion of a rotation


        for( int hand=0; hand < NumVertex; hand++ )
        {
            float theta = xr + (float) hand * dArc;

            // Single turn on a unit circle with no taper, unlike the constructor.
            theta *= 6.2831855f;

            position[hand][ 0] = (float) Math.sin(theta);
            position[hand][ 1] = (float) Math.cos(theta);
            position[hand][ 2] = 0.0f;
            position[hand][ 3] = 1.0f;

        }

        position[NumVertex ][ 0] = 0.0f;
        position[NumVertex ][ 1] = 0.0f;
        position[NumVertex ][ 2] = 0.0f;
        position[NumVertex ][ 3] = 1.0f;


        // Index of Line list:
        NumLineListIndex = NumVertex*2;
        LineListIndex = new short[NumLineListIndex];

        for( int i=0; i < NumVertex -1; i++ )
        {
            LineListIndex[i*2] = (short) i;
            LineListIndex[i*2+1] = (short)(i+1);
        }

        // Index of triangle list, fanned around the center vertex:
        NumTriangleListIndex = (NumVertex-1)*3;
        TriangleListIndex = new short[NumTriangleListIndex];
        for( int i=0; i < NumVertex-1; i++ )
        {
            TriangleListIndex[i*3] = (short) NumVertex;
            TriangleListIndex[i*3+1] = (short)(i+1);
            TriangleListIndex[i*3+2] = (short) i;
        }

        // Technicolor list:
        NumTechnicolorIndex = (NumVertex+1)/2;
        TechnicolorIndex = new short[NumTechnicolorIndex];
        for( int i=0; i < (NumVertex+1)/2; i++ )
            TechnicolorIndex[i] = (short)(i*2);



        CreateVertexArrayObject();
    }
}

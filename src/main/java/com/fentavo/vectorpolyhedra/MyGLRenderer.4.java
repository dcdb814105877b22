package com.fentavo.vectorpolyhedra;

import android.content.Context;
import android.opengl.GLSurfaceView;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDPPure;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRMath;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertex;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.CRVertices;
import com.fentavo.lib.Colors;
import com.fentavo.lib.Flush;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;
import java.util.Locale;

class MyGLRenderer implements GLSurfaceView.Renderer
{
    ////////////////////////////////////////////////////////////////
    // colors RGB

    static final int Black = Colors.Black;

    static final int DefaultNoTouchMessageColor = Colors.Yellow;

    static final float[] BugSignZeroOffset = { 0.0f, 0.0f, -5.0f };

    static float[] Offsetlsom = new float[3];


    ///////////////////////////////////////////////
    // public components

    public CRDPPure DPPure;

    CRSignBug DemiSquareSign;

    GameState GameBegin;
    GameState CurrentGameState;
    GameState GameSubState;

    CRGlobalObject GlobalObject;

    CRFont HavocFont;

    CRSignBug HelpSign;

    CRSign HowToPlaySign;

    GameState PostYesNoGameState;

    CRDrawSign SignDraw;
    CRVertexSquare SignVertex;

    CRDraw SolidDraw;

    CRSignBug StartOnMobileSign;
    CRSignBug ThreeDSign;

    CRVertices Vertices;  // storage for all the shapes of polyhedra

    CRFont WidgetFont;

    CRDraw WireDraw;

    String YesNoQuestionString;
    int YesNoWhich;

    float dpunit;

    CRDraw polyDrawStyle;
    CRShape polyObject;
    CRSign[] polySign;

    public boolean IS_3D;

    boolean OutOfSync;

    int[] ColorArray12;

    int NextDSSCAIndex;

    boolean DSSignTapped;
    boolean HelpSignTapped;

    // polyhedra screen sign indices
    int DECREASE_POLY;
    int INCREASE_POLY;
    int NAME;
    int DRAW_STYLE;
    int EXIT;
    int AUTO_ROTATE;
    int SHAPES;
    int STATS;
    int POLYHEDRON_TYPE;
    int MAX_POLY_SIGNS;

    int verticesPolyIndex;

    int nameMaxChars;
    int msgMaxChars;

    // application fades
    int polyAppFadeIn;
    int polyAppFadeOut;

    // screen write colors
    int defaultColor;
    int polyColor;
    int nameColor;
    int incDecColor;

    float AskFactor;

    GameState PostHowToPlayGameState;

    private String HowToPlaySignString;

    Context context;


    void LoadStartOnMobile()
    {
        // The fade-in is reset on every entry, but the sign is built only once and reused
        // afterwards.
        GlobalObject.SetDisplayFadeIn((int)(5));

        if (StartOnMobileSign != null)
            return;

        float PixelTolerance = 5.0f;

        float _Side = DPPure.DP2PureClamp(110.0f, PixelTolerance, 150.0f, 0.0f);
        // Offsetlsom is a static buffer, so every instance shares it. It is rewritten here before
        // being passed to the sign.
        LA.Vector3Make(Offsetlsom, 0.0f, 0.0f, -5.0f);

        StartOnMobileSign = new CRSignBug(SignVertex, SignDraw,
                _Side, _Side, 0.0f, Black, true, Offsetlsom);

        StartOnMobileSign.SetMessage(
                "Start App|On Mobile|To Use",
                0, 0, Colors.White, 9, 100.0f, HavocFont);

    } // LoadStartOnMobile()


    void UpdateStartOnMobile()
    {
        GlobalObject.Update();

        StartOnMobileSign.Update();

        if (GlobalObject.CheckDisplayFadeIn())
            return;

        else if (GlobalObject.CheckDisplayFadeOut())
            return;

        else if (GlobalObject.CheckDisplayFadeOutDone())
        {
            GameSubState = GameState.End;

            return;
        }

        // Under DEBUG_TOUCH this screen never fades out by itself. Otherwise a tap starts the
        // fade, and when OutOfSync is false the fade starts on the first frame past the fade-in,
        // with no tap needed.
        if (!CRTouches.DEBUG_TOUCH && (CRTouches.IsTapTrueOnce() || !OutOfSync))
        {
            GlobalObject.SetDisplayFadeOut(10);
        }

    } // UpdateStartOnMobile()


    void DrawStartOnMobile()
    {
        // The bold width is switched back to normal after drawing so later draws keep normal
        // lines.
        SetLineWidthBold();

        StartOnMobileSign.Draw();

        SetLineWidthNormal();

    } // DrawStartOnMobile()


    void DemisquareSignUpdate()
    {
        // moves squares to and from text messages
        DemiSquareSign.Update();

        // moves squares to and from text messages
        HelpSign.Update();

        // done changing color?
        if (DemiSquareSign.Message.ColorChangeDone())
        {
            // The index cycles through 0 to 11, so ColorArray12 needs at least 12 entries. Both
            // signs get the same color and change in step.
            NextDSSCAIndex = (NextDSSCAIndex + 1) % 12;

            DemiSquareSign.Message.SetColorChange(
                    2, ColorArray12[NextDSSCAIndex % 12], 70, false);

            HelpSign.Message.SetColorChange(
                    2, ColorArray12[NextDSSCAIndex % 12], 70, false);
        }

        if (CRTouches.IsTap())
        {
            CRCollision.CheckRaySignObjectTouchIntersect(DemiSquareSign);

            // DoesIntersect is shared collision state, so it must be read straight after each
            // check, before the next check overwrites it.
            if (CRCollision.DoesIntersect)
            {
                DSSignTapped = true;

                // The recorded taps are cleared once a sign has taken this tap.
                CRTouches.ResetTapsArray();

                // just overlap the fade out
                GlobalObject.SetDisplayFadeOut(10);
            }


            CRCollision.CheckRaySignObjectTouchIntersect(HelpSign);

            if (CRCollision.DoesIntersect)
            {
                HelpSignTapped = true;

                CRTouches.ResetTapsArray();

                // just overlap the fade out
                GlobalObject.SetDisplayFadeOut(10);
            }
        }
    }


    void ThreeDSignUpdate()
    {
        // moves squares to and from text messages
        ThreeDSign.Update();

        // done changing color?
        if (ThreeDSign.Message.ColorChangeDone())
            ThreeDSign.Message.SetColorChange(
                    2, ColorArray12[NextDSSCAIndex % 12], 70, false);


        if (CRTouches.IsTap())
        {
            CRCollision.CheckRaySignObjectTouchIntersect(ThreeDSign);

            if (CRCollision.DoesIntersect)
            {
                IS_3D = !IS_3D;

                Set3D(IS_3D);

                // The sign offers the opposite mode: it reads " No 3D" while 3D is on.
                if (IS_3D)
                    ThreeDSign.SetMessage(" No 3D");
                else
                    ThreeDSign.SetMessage(" 3D");
            }
        }
    }


    void Update_Polyhedra()
    {
        switch (GameSubState)
        {
            case Load:

                LoadPolyhedra();

                // Load falls through into Play, so the first frame after loading also runs an
                // update.
                GameSubState = GameState.Play;

                // falls through to Play

            case Play:

                UpdatePolyhedra();

                break;


            case End:

                if (context instanceof MainActivity)
                    ((MainActivity) context).finish();

                // System.exit ends the whole process, so nothing after finish() runs, including
                // the break below.
                System.exit(0);

                break;
        }

    } // Update_Polyhedra()


    public String setMsgStr(String... strings)
    {
        // "|" separates lines in sign messages. A single argument is returned unchanged, so
        // setMsgStr("F") is "F".
        return String.join("|", strings);
    }


    float[] randomAxis()
    {
        // Random numbers in range -1.0f to 1.0f
        float RandomX = CRMath.RandomFloat(-1.0f, 1.0f);
        float RandomY = CRMath.RandomFloat(-1.0f, 1.0f);
        float RandomZ = CRMath.RandomFloat(-1.0f, 1.0f);

        float Magnitude = (float)( Math.sqrt(RandomX * RandomX +
                RandomY * RandomY + RandomZ * RandomZ) );

        // This guards the division against a near-zero length. The fallback vector GC.V3One is
        // returned as it is.
        if (Magnitude < 0.0001f)
            return GC.V3One;

        return new float[]{RandomX / Magnitude, RandomY / Magnitude,
                RandomZ / Magnitude};

    } // randomAxis()


    // lists the face counts per polygon type, wrapped onto two lines when long
    private String getShapes()
    {
        String msg;
        int spaceCount;

        CRVertex vertexPrimitive = polyObject.GetVertexPrimitive();

        msg = "";

        if (vertexPrimitive.NumTriangles() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumTriangles(), "T ");

        if (vertexPrimitive.NumSquares() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumSquares(), "U ");

        if (vertexPrimitive.NumPentagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumPentagons(), "V ");

        if (vertexPrimitive.NumHexagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumHexagons(), "W ");

        if (vertexPrimitive.NumOctagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumOctagons(), "X ");

        if (vertexPrimitive.NumDecagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumDecagons(), "Y ");

        // Every entry ends with one space and holds none inside, so spaceCount equals the number
        // of face types listed. Example: 8 triangles, 6 squares, 20 pentagons gives "8T 6U 20V "
        // with 3 spaces, which becomes "8T 6U|20V".
        spaceCount = countSpaces(msg);
        // At least one face count must be nonzero: the trailing space is cut here, and an empty
        // msg would give substring(0, -1), which throws StringIndexOutOfBoundsException.
        msg = msg.substring(0, msg.length() - 1);

        // Three to five entries break after the second, and six or seven after the third, so no
        // line carries more than three.
        if (spaceCount == 3 || spaceCount == 4 || spaceCount == 5)
        {
            msg = splitAtSecondSpace(msg);
        }
        else if (spaceCount == 6 || spaceCount == 7)
        {
            msg = splitAtThirdSpace(msg);
        }

        return msg;

    } // getShapes()


    // counts from 10 to 19 are written with prefix glyphs of the widget font
    String formatNumberWithSuffix(int cnt, String suffix)
    {
        // Only counts 10 to 19 are rewritten, as "L" plus the last digit, except 11, which is
        // "M1". Example: 12 squares gives "L2U ", while 20 gives "20U ".
        if (cnt >= 10 && cnt <= 19)
        {
            if (cnt == 11)
            {
                return "M1" + suffix;
            }
            else
            {
                return "L" + (cnt % 10) + suffix;
            }
        }
        else
        {
            return cnt + suffix;
        }
    }


    String splitAtSecondSpace(String input)
    {
        // Returns the input unchanged when there are fewer than two spaces.
        int firstSpaceIndex = input.indexOf(" ");

        if (firstSpaceIndex == -1)
            return input;

        int secondSpaceIndex = input.indexOf(" ", firstSpaceIndex + 1);

        if (secondSpaceIndex == -1)
            return input;

        // Start from the beginning of the string and select up to the
        // second space, then add the pipe, and the rest of the string
        return input.substring(0, secondSpaceIndex) + "|" + input.substring(secondSpaceIndex + 1);
    }


    String splitAtThirdSpace(String input)
    {
        // Returns the input unchanged when there are fewer than three spaces.
        int firstSpaceIndex = input.indexOf(" ");


        if (firstSpaceIndex == -1)
            return input;

        int secondSpaceIndex = input.indexOf(" ", firstSpaceIndex + 1);

        if (secondSpaceIndex == -1)
            return input;

        int thirdSpaceIndex = input.indexOf(" ", secondSpaceIndex + 1);

        if (thirdSpaceIndex == -1)
            return input;

        return input.substring(0, thirdSpaceIndex) + "|" + input.substring(thirdSpaceIndex + 1);

    } // splitAtThirdSpace()


    public static int countSpaces(String str)
    {
        int count = 0;

        for (int i = 0; i < str.length(); i++)
        {
            if (str.charAt(i) == ' ')
                count++;
        }

        return count;
    }


    private String getStats()
    {
        CRVertex vertexPrimitive;

        vertexPrimitive = polyObject.GetVertexPrimitive();

        return String.format(Locale.getDefault(), "%d EDGES|%d VERTICES|%d FACES",
                vertexPrimitive.NumEdges(), vertexPrimitive.NumVertices(),
                vertexPrimitive.NumFaces());

    } // getStats()


    private String getDrawStyleName()
    {
        String name = "DRAW STYLE|" + polyDrawStyle.name;

        return name;

    } // getDrawStyleName()


    private String getVertexName()
    {
        String name = polyObject.GetVertexPrimitive().VertexName;

        if (name.length() <= nameMaxChars)
            return name;

        // Only the first space becomes a line break. A name with no space stays on one line even
        // when it is longer than nameMaxChars.
        return name.replaceFirst(" ", "|");

    } // getVertexName()


    private String getSolidTypeName()
    {
        String SolidTypeName = polyObject.GetVertexPrimitive().getSolidTypeName();

        if (SolidTypeName.length() <= msgMaxChars)
            return SolidTypeName;

        // Same rule as getVertexName, using msgMaxChars. Only the first space is replaced.
        return SolidTypeName.replaceFirst(" ", "|");

    } // getSolidTypeName()


    void LoadPolyhedra()
    {
        GlobalObject.SetDisplayFadeIn((int)(polyAppFadeIn));

        float screenWidth = GetXMax() * 2.0f;
        float screenHeight = GetYMax() * 2.0f;

        float signWidth = 2.0f;
        float lineHeight = 0.3f;

        float incNextButtonSignWidth = 0.6f;
        float incNextButtonSignHeight = 0.6f;
        float borderRatio = 0.2f;

        int maxShapeChars = 9;

        int nextButtonBorderColor = Colors.Black;
        boolean alpha = true;

        polyDrawStyle = SolidDraw;

        // holds one polyhedron, others discarded
        polyObject = new CRShape(1,
                Vertices.PolyhedronVertexByIndex(verticesPolyIndex),
                polyDrawStyle, polyColor, true, true,
                10.0f, GC.Identity, LA.GLKMatrix4MakeTranslation(1000.0f, 997.0f, 940.0f));
        polyObject.SetRotateChange(1, randomAxis(),
                (float)( Math.PI ) * 2.0f, 80, true);

        // Every sign index must be distinct and below MAX_POLY_SIGNS, or a slot is overwritten or
        // the store throws.
        polySign = new CRSign[MAX_POLY_SIGNS];


        // The decrease and increase buttons sit at ±(signWidth + lineHeight) = ±2.3 from center,
        // flush with the top, on either side of NAME.
        polySign[DECREASE_POLY] = new CRSignBug(
                incNextButtonSignWidth, incNextButtonSignHeight,
                screenWidth, screenHeight, Flush.Top,
                -(signWidth + lineHeight), -0.13f,
                borderRatio, nextButtonBorderColor, alpha, "B",
                1, incDecColor, 0, 0, 0.0f, WidgetFont);

        polySign[NAME] = new CRSignBug(
                signWidth * 2.0f, lineHeight * 3.0f,
                screenWidth, screenHeight, Flush.Top,
                0.0f, 0.0f,
                borderRatio, nextButtonBorderColor, alpha, getVertexName(),
                nameMaxChars, nameColor, 0, 0, 50.0f, HavocFont);

        polySign[INCREASE_POLY] = new CRSignBug(
                incNextButtonSignWidth, incNextButtonSignHeight,
                screenWidth, screenHeight, Flush.Top,
                signWidth + lineHeight, -0.13f,
                borderRatio, nextButtonBorderColor, alpha, setMsgStr("F"),
                1, incDecColor, 0, 0, 0.0f, WidgetFont);

        polySign[DRAW_STYLE] = new CRSignBug(
                signWidth, lineHeight * 2.0f,
                screenWidth, screenHeight, Flush.Right,
                0.0f, lineHeight * 2.0f,
                0.0f, nextButtonBorderColor, alpha, getDrawStyleName(), msgMaxChars,
                defaultColor, 0, 0, 50.0f, HavocFont);

        polySign[AUTO_ROTATE] = new CRSignBug(
                signWidth, lineHeight,
                screenWidth, screenHeight, Flush.Right,
                0.0f, lineHeight * -1.2f,
                0.0f, nextButtonBorderColor, alpha, "AUTO ROTATE", msgMaxChars,
                defaultColor, 0, 0, 0.0f, HavocFont);
        // Starts hidden. UpdatePolyhedra shows it only while the polyhedron is idle.
        polySign[AUTO_ROTATE].SetVisible(false);

        polySign[EXIT] = new CRSignBug(
                signWidth, lineHeight,
                screenWidth, screenHeight, Flush.Right,
                0.0f, lineHeight * -4.0f,
                0.0f, nextButtonBorderColor, alpha, "EXIT", msgMaxChars,
                Colors.Grey8, 0, 0, 0.0f, HavocFont);

        polySign[SHAPES] = new CRSignBug(
                signWidth, lineHeight * 2.2f,
                screenWidth, screenHeight, Flush.Left,
                0.0f, lineHeight * 3.0f,
                0.0f, nextButtonBorderColor, alpha, getShapes(), maxShapeChars,
                defaultColor, 0, 0, 50.0f, WidgetFont);

        polySign[STATS] = new CRSignBug(
                signWidth, lineHeight * 3.0f,
                screenWidth, screenHeight, Flush.Left,
                0.0f, -0.09f,
                0.0f, nextButtonBorderColor, alpha, getStats(), msgMaxChars,
                defaultColor, 0, 0, 40.0f, HavocFont);

        polySign[POLYHEDRON_TYPE] = new CRSignBug(
                signWidth, lineHeight * 2.0f,
                screenWidth, screenHeight, Flush.Left,
                0.0f, lineHeight * -3.5f,
                0.0f, nextButtonBorderColor, alpha, getSolidTypeName(),
                msgMaxChars,
                defaultColor, 0, 0, 50.0f, HavocFont);

    } // LoadPolyhedra()


    void UpdatePolyhedra()
    {
        // Objects are updated before the fade checks, so the polyhedron and signs keep animating
        // during fades while input is ignored.
        GlobalObject.Update();

        // regardless, game time keeps moving
        if (polyObject != null)
            polyObject.Update();

        for (CRSign PolySign : polySign)
        {
            if (PolySign != null)
                PolySign.Update();
        }


        // The order matters: nothing reacts to taps during a fade-in or fade-out, and the sub
        // state becomes End only once the fade-out has finished.
        if (GlobalObject.CheckDisplayFadeIn())
            return;
        else if (GlobalObject.CheckDisplayFadeOut())
            return;
        else if (GlobalObject.CheckDisplayFadeOutDone())
        {
            GameSubState = GameState.End;

            return;
        }


        int happened = CRCollision.CheckSpinObject(polyObject);

        if (happened == -1)
        {
            // is the polyhedron idle?
            if (polyObject.DoingSomething() == false)
            {
                // not being shown?
                if (polySign[AUTO_ROTATE].Visible() == false)
                    polySign[AUTO_ROTATE].SetVisible(true, 0);

                if (CRTouches.IsTapEnded())
                {
                    CRCollision.CheckRaySignObjectTouchIntersect(polySign[AUTO_ROTATE]);

                    // auto rotate sign hit, restart the rotation
                    if (CRCollision.DoesIntersect)
                    {
                        // auto show/hide
                        polySign[AUTO_ROTATE].SetVisible(false, 0);

                        float[] randomAxis = randomAxis();

                        // The queue is cleared first so the two changes below replace any queued
                        // motion instead of being appended after it. Both use the same axis, so
                        // the slow quarter turn leads straight into the repeating full turns.
                        polyObject.RotateChangeStackReset();

                        // start rotating slowly
                        polyObject.SetRotateChange(3, randomAxis, (float)( Math.PI ) / 4.0f,
                                20, false);

                        // continue rotating quickly
                        polyObject.SetRotateChange(1, randomAxis,
                                (float)( Math.PI ) * 2.0f, 80, true);
                    }
                }
            }
            else if (polySign[AUTO_ROTATE].Visible())
                polySign[AUTO_ROTATE].SetVisible(false, 0);
        }


        if (CRTouches.IsTapEnded())
        {
            // Only one branch below can match, since a tap yields a single IntersectsArrayIndex.
            CRCollision.CheckRaySignArrayTouchIntersect(polySign, 6);

            if (CRCollision.DoesIntersect)
            {
                // inc vertex index?

                if (CRCollision.IntersectsArrayIndex == INCREASE_POLY)
                {
                    incIndex();

                    // get polyhedron vertices for current selected index
                    polyObject.SetVertexPrimitive(Vertices.PolyhedronVertexByIndex(verticesPolyIndex));

                    updateMessages();
                }

                if (CRCollision.IntersectsArrayIndex == DECREASE_POLY)
                {
                    decIndex();

                    // get polyhedron vertices for current selected index
                    polyObject.SetVertexPrimitive(Vertices.PolyhedronVertexByIndex(verticesPolyIndex));

                    updateMessages();
                }

                if (CRCollision.IntersectsArrayIndex == DRAW_STYLE)
                {
                    if (polyDrawStyle == SolidDraw)
                        polyDrawStyle = WireDraw;

                    else polyDrawStyle = SolidDraw;

                    // The drawing primitive swaps between SolidDraw and WireDraw, and the sign is
                    // updated to name the new one.
                    polyObject.SetDrawPrimitive(polyDrawStyle);
                    polySign[DRAW_STYLE].SetMessage(getDrawStyleName());
                }

                if (CRCollision.IntersectsArrayIndex == EXIT)
                {
                    GlobalObject.SetDisplayFadeOut(polyAppFadeOut);
                }


            }
        }

    } // UpdatePolyhedra()


    void updateMessages()
    {
        polySign[NAME].SetMessage(getVertexName());
        polySign[SHAPES].SetMessage(getShapes());
        polySign[STATS].SetMessage(getStats());
        polySign[POLYHEDRON_TYPE].SetMessage(getSolidTypeName());

    }




    private void decIndex()
    {
        // Indices wrap across the inclusive range 0 to MaxPolyhedronVertexIndex(): decreasing from
        // 0 goes to the maximum.
        if (verticesPolyIndex > 0)
        {
            verticesPolyIndex--;
        }
            else verticesPolyIndex = Vertices.MaxPolyhedronVertexIndex();

    }


    private void incIndex()
    {
        // Increasing past MaxPolyhedronVertexIndex() wraps to 0.
        if (verticesPolyIndex < Vertices.MaxPolyhedronVertexIndex())
            verticesPolyIndex++;
        else verticesPolyIndex = 0;

    }




    // draw method during polyhedra screen
    void DrawPolyhedra()
    {
        for (CRSign PolySign : polySign)
        {
            if (PolySign != null)
            {
                PolySign.Draw();
            }
        }

        if (polyObject != null)
            polyObject.Draw();

    } // DrawPolyhedra()


    ////////////////////////////////////////////////////////////////
    // GameState.HowToPlay - How To Play Help
    ////////////////////////////////////////////////////////////////


    void Update_HowToPlay()
    {
        switch (GameSubState)
        {
            case Load:

                LoadHowToPlay();

                GameSubState = GameState.Play;

            case Play:

                UpdateHowToPlay();

                break;


            case End:

                // Resetting to Load makes the screen returned to run its own load step.
                CurrentGameState = PostHowToPlayGameState;

                GameSubState = GameState.Load;

                break;
        }

    } // Update_HowToPlay()


    void LoadHowToPlay()
    {
        // As in LoadStartOnMobile, the fade-in runs on every visit, and the sign is built only
        // once.
        GlobalObject.SetDisplayFadeIn((int)(5));

        if (HowToPlaySign != null)
            return;

        float _SideX = AskFactor * dpunit;
        float _SideY = AskFactor * dpunit;

        // The sign is 18 sides wide and 10 sides high. Example: AskFactor * dpunit = 0.1 gives 1.8
        // by 1.0.
        float signWidth = _SideX * (9 * 2.0f);
        float signHeight = _SideY * 10.0f;

        float zOffset = 0.0f;

        HowToPlaySign = new CRSignBug(
                signWidth,
                signHeight,
                zOffset,
                BugSignZeroOffset);


        HowToPlaySign.SetMessageInit(
                HowToPlaySignString, //message
                DefaultNoTouchMessageColor, // message color
                53);


    } // LoadHowToPlay()


    void UpdateHowToPlay()
    {
        GlobalObject.Update();

        HowToPlaySign.Update();


        if (GlobalObject.CheckDisplayFadeIn())
            return;

        else if (GlobalObject.CheckDisplayFadeOut())
            return;

        else if (GlobalObject.CheckDisplayFadeOutDone())
        {
            GameSubState = GameState.End;

            return;
        }

        // user wants to go back to calling menu
        if (CRTouches.IsTapOrSwipe())
        {
            GlobalObject.SetDisplayFadeOut(10);
        }

    } // UpdateHowToPlay()


    void DrawHowToPlay()
    {
        HowToPlaySign.Draw();

    } // DrawHowToPlay()


    ////////////////////////////////////////////////////////////////
    // GameState.YesNo
    ////////////////////////////////////////////////////////////////


    void YesNoStringInit(int _YesNoWhich)
    {
        // Must be called before entering YesNo, because YesNoWhich selects both the question and
        // the state that follows.
        YesNoWhich = _YesNoWhich;


        switch (YesNoWhich)
        {
            case 1:

                YesNoQuestionString = "Clear All High Scores|And Level Progress ?";
                break;


            case 2:

                YesNoQuestionString = "Immediately Unlock All|Levels For U.S. 99& ?";
                break;


            default:

                YesNoQuestionString = "Are You Sure ?";
                break;
        }

    } // YesNoStringInit()


    void Update_YesNo()
    {
        switch (GameSubState)
        {
            case Load:

                LoadYesNo();

                GameSubState = GameState.Play;

            case Play:

                UpdateYesNo();

                break;


            case End:

                // Choice 2 leads to PostUpgrade, and any other choice returns to GameBegin.
                if (YesNoWhich == 2)
                    PostYesNoGameState = GameState.PostUpgrade;
                else
                    PostYesNoGameState = GameBegin;

                CurrentGameState = PostYesNoGameState;

                // YesNo gets used in different screens
                GameSubState = GameState.Load;

                break;
        }

    } // Update_YesNo()


} // class MyGLRenderer

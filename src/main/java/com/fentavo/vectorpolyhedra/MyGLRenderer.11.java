package com.fentavo.vectorpolyhedra;

import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRMath;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRShapeTunnel;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.CRVertexPolygon;
import com.fentavo.lib.CRVertices;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.LA;
import com.fentavo.lib.Transforms;

class MyGLRenderer implements GLSurfaceView.Renderer {
    static final int Black = Colors.Black;
    static final int White = Colors.White;
    /**
     * Scratch arrays are static, so every renderer instance shares them; their contents only last
     * until the next call that writes them.
     */
    static float[] RMcf = new float[16];
    static float[] TMcf = new float[16];
    static float[] Transcf = new float[3];
    static float[] V1cf = new float[3];
    static float[] V2cf = new float[3];
    static float[] VAvgcf = new float[3];
    static float[] RAxiscf = new float[3];
    static float[] tTMcf = new float[16];
    static float[] RotatedNormalcf = new float[3];
    static float[] TVRcf = new float[3];
    static float[] TVAcf = new float[3];
    static float[] BOTMcf = new float[16];
    static float[] RRcf = new float[16];
    static float[] RVcf = new float[3];
    CRCamera Camera;
    int CameraStartFrame;
    boolean CollideWithDarkObject;
    int CurrentMinorLevel;
    boolean DidStayInsideCenter;
    boolean DidStayOutsideCenter;
    boolean DidStayOutsideTunnel;
    int FrameValue;
    CRGlobalObject GlobalObject;
    boolean IsInsideFrame;
    boolean IsTrackVisible;
    CRDraw ManyFramesDraw;
    int ManyFramesNumSides;
    CRVertexPolygon ManyFramesVertex;
    int NMFFactor;
    int NextFrame;
    int NowFrame;
    int NumCircuits;
    int NumManyFrames;
    int OutsideTunnelColor;
    int ScoreTotal;
    float TunnelDiameter;
    CRShapeTunnel[] TunnelObject;
    float TunnelRadius;
    CRVertices Vertices;
    CRDraw WireDraw;
    public boolean IS_3D;
    int[] ColorArrayTrack;
    boolean UseColorArraySign;
    CRShape[] ManyFrames;
    float[][] CC;
    int[] ManyFramesCount;
    int[] ManyFramesColor;
    CRBonusObjectParameters[] Bonus;
    CRShape[][] BonusObject;
    int OutsideFromFrame;
    int OutsideToFrame;
    float[] ZeroRM;
    int UpdateFrameCount;
    CRSign[] ColorArraySign;
    CRSign[] ColorArraySignExtra;
    int ColorsXOffset;
    int[] ShiftDir;
    CRSoundPlayer MySounds;

    /**
     * Bonus type i is placed on frames where frame % Stride == Offset; Stride 0 disables the type.
     * Num counts the objects placed so far and is the next free slot in BonusObject[i].
     */
    class CRBonusObjectParameters {
        int Num;
        int Stride;
        int Offset;
        int GoodValue;
        int BadValue;
        int Vertex;
        int Color0;
        int Color1;
        int FlashTenth;
        int MovementTenth;
        boolean DoToggleDirection;
        boolean Direction;
        int CollideCount;
        BonusMovementWhat Movement;
        float MovementOffset;
        CRDraw Draw;

        public CRBonusObjectParameters() {}
    }

    enum BonusMovementWhat {
        BMStationary,
        BMLinear,
        BMRevolve
    }

    /**
     * Builds frame s and any bonus objects for it. r and t are the previous and next frames, used
     * only to orient frame s along the track.
     */
    void CreateFramesAndBonusObjectsInternal(int r, int s, int t) {
        LA.GLKMatrix4MakeTranslation(TMcf, CC[s][0], CC[s][1], CC[s][2]);
        // Shift neighbouring frames across the wrap-around boundary
        LA.MyVector3Copy(Transcf, GC.V3Zero);
        // Axes wrap with a period of 2000: a neighbour more than 1000 away is taken from the
        // adjacent period. Example: CC[r][0] = -990 and CC[s][0] = 990 gives a shift of +2000, so
        // r counts as 1010, a step of 20.
        if (CC[r][0] < CC[s][0] - 1000.0F) { Transcf[0] = 2000.0F; }
        if (CC[r][0] > CC[s][0] + 1000.0F) { Transcf[0] = -2000.0F; }
        if (CC[r][1] < CC[s][1] - 1000.0F) { Transcf[1] = 2000.0F; }
        if (CC[r][1] > CC[s][1] + 1000.0F) { Transcf[1] = -2000.0F; }
        if (CC[r][2] < CC[s][2] - 1000.0F) { Transcf[2] = 2000.0F; }
        if (CC[r][2] > CC[s][2] + 1000.0F) { Transcf[2] = -2000.0F; }
        LA.GLKVector3Add(V1cf, CC[r], Transcf);
        // V1 runs from the previous frame to s, and V2 from s to the next frame. Their sum is the
        // local track direction that the frame faces.
        LA.GLKVector3Subtract(V1cf, CC[s], V1cf);

        LA.MyVector3Copy(Transcf, GC.V3Zero);
        if (CC[t][0] < CC[s][0] - 1000.0F) { Transcf[0] = 2000.0F; }
        if (CC[t][0] > CC[s][0] + 1000.0F) { Transcf[0] = -2000.0F; }
        if (CC[t][1] < CC[s][1] - 1000.0F) { Transcf[1] = 2000.0F; }
        if (CC[t][1] > CC[s][1] + 1000.0F) { Transcf[1] = -2000.0F; }
        if (CC[t][2] < CC[s][2] - 1000.0F) { Transcf[2] = 2000.0F; }
        if (CC[t][2] > CC[s][2] + 1000.0F) { Transcf[2] = -2000.0F; }
        LA.GLKVector3Add(V2cf, CC[t], Transcf);
        LA.GLKVector3Subtract(V2cf, V2cf, CC[s]);
        LA.GLKVector3Add(VAvgcf, V1cf, V2cf);
        float RAngle = LA.AngleBetweenVectors(VAvgcf, GC.V3Forward);
        float AbsAngle = Math.abs(RAngle);
        // Near 0 or pi the cross product with forward is almost zero and gives no usable axis, so
        // the identity rotation is used instead.
        if (AbsAngle < 0.001F || Math.abs(AbsAngle - 3.1415927F) < 0.001F) {
            LA.MyMatrix4Copy(RMcf, GC.Identity);
        } else {
            LA.GLKVector3CrossProduct(RAxiscf, GC.V3Forward, VAvgcf);
            LA.GLKMatrix4RotateWithVector3(RMcf, GC.Identity, RAngle, RAxiscf);
        }

        // Integer division binds first: NMFFactor 1 picks frame 4, 2 picks frame 2, 4 picks frame
        // 1. NMFFactor must not be 0.
        if (s == CameraStartFrame + 4 / NMFFactor) {
            LA.MyMatrix4Copy(ZeroRM, RMcf);
        }

        // The loop is split into 12 colour bridges, and s blends ColorArrayTrack[NowBridge] into
        // [NowBridge + 1]. ColorArrayTrack therefore needs at least 13 entries. Example: 240
        // frames gives 20 frames per bridge, and s = 45 gives bridge 2 with factor 0.25.
        float FramesPerBridge = (float) NumManyFrames / 12.0F;
        int NowBridge = (int) ((float) s / FramesPerBridge);
        float FactorInNowBridge = (float) s / FramesPerBridge - (float) ( (int) ((float) s / FramesPerBridge));
        if (s == 0) { NowBridge = 0; }
        int ColorR = Colors.lerpint(Color.red(ColorArrayTrack[NowBridge]), Color.red(ColorArrayTrack[NowBridge + 1]), FactorInNowBridge);
        int ColorG = Colors.lerpint(Color.green(ColorArrayTrack[NowBridge]), Color.green(ColorArrayTrack[NowBridge + 1]), FactorInNowBridge);
        int ColorB = Colors.lerpint(Color.blue(ColorArrayTrack[NowBridge]), Color.blue(ColorArrayTrack[NowBridge + 1]), FactorInNowBridge);
        // Alpha is not blended; it comes from the bridge's starting colour.
        int ColorA = Color.alpha(ColorArrayTrack[NowBridge]);
        int MidColor = Color.argb(ColorA, ColorR, ColorG, ColorB);
        // Only in 2D, from minor level 4, with NMFFactor at most 2, with the track visible, and at
        // least 20/NMFFactor frames away from either end of the loop.
        if (!IS_3D && CurrentMinorLevel >= 4 && (NMFFactor <= 2 && s >= 20 / NMFFactor && (NumManyFrames - s) >= 20 / NMFFactor) && IsTrackVisible && ( (s % 20 / NMFFactor == 0) )) {
            MidColor = White;
        }
        ManyFramesColor[s] = MidColor;

        int InitColor = MidColor;
        int OutsideColor = OutsideTunnelColor;
        ManyFrames[s] = new CRShape(2, ManyFramesVertex, ManyFramesDraw, InitColor, true, true, TunnelRadius, RMcf, TMcf);
        ManyFrames[s].IsColorChanging = false;
        ManyFrames[s].Value = FrameValue;
        ManyFramesCount[s] = 0;
        // True only for frames within about one frame of a bridge start. A later qualifying frame
        // in the same bridge moves that bridge's signs again.
        if (UseColorArraySign && FactorInNowBridge <= (1.0 / ((double) FramesPerBridge + 0.001)) ) {
            if (ColorsXOffset == -1) {
                // Places the sign TunnelRadius + 30 along world x from the frame centre.
                LA.GLKMatrix4MakeTranslation(tTMcf, TunnelRadius + 25.0F + 5.0F, 0.0F, 0.0F);
                Matrix.multiplyMM(tTMcf, 0, TMcf, 0, tTMcf, 0);
            } else {
                LA.MyMatrix4Copy(tTMcf, ManyFrames[s].Start.TranslateMatrix);
            }
            ColorArraySign[NowBridge].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tTMcf);
            ColorArraySignExtra[NowBridge].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tTMcf);
            // The extra sign sits one wrap period lower in z, so it also shows across the
            // boundary.
            ColorArraySignExtra[NowBridge].Frame.SetStartTranslationZ(ColorArraySignExtra[NowBridge].Frame.GetStartTranslationZ() - 2000.0F);
        }

        // These settings are rewritten on every call. DoToggleDirection is only turned on for
        // types 0, 4 and 5; the others keep the false set in CreateFramesAndBonusObjects.
        Bonus[0].Movement = BonusMovementWhat.BMRevolve;
        Bonus[0].DoToggleDirection = true;
        Bonus[0].MovementOffset = 0.5F;
        Bonus[0].MovementTenth = 80;
        Bonus[1].Movement = BonusMovementWhat.BMStationary;
        Bonus[1].MovementOffset = 0.5F;
        Bonus[1].MovementTenth = 80;
        Bonus[2].Movement = BonusMovementWhat.BMStationary;
        Bonus[2].MovementOffset = -0.5F;
        Bonus[2].MovementTenth = 80;
        Bonus[3].Movement = BonusMovementWhat.BMStationary;
        Bonus[3].MovementOffset = 0.0F;
        Bonus[3].MovementTenth = 80;
        Bonus[4].Movement = BonusMovementWhat.BMRevolve;
        Bonus[4].DoToggleDirection = true;
        Bonus[4].MovementOffset = 0.5F;
        Bonus[4].MovementTenth = 80;
        Bonus[5].Movement = BonusMovementWhat.BMRevolve;
        Bonus[5].DoToggleDirection = true;
        Bonus[5].MovementOffset = -0.5F;
        Bonus[5].MovementTenth = 80;
        for (int bonusIndex = 0; bonusIndex < 6; ++bonusIndex) {
            // Frame 0 never gets a bonus. CheckCollideWithBonusObject relies on this when it turns
            // a frame number back into an object index.
            if (s != 0 && Bonus[bonusIndex].Stride != 0) {
                if (s % Bonus[bonusIndex].Stride == Bonus[bonusIndex].Offset) {
                    LA.GLKMatrix4MultiplyVector3(RotatedNormalcf, RMcf, GC.V3Forward);
                    float Shift = Bonus[bonusIndex].MovementOffset * TunnelRadius;
                    // Successive objects of one type step their offset through +x, +y, -x, -y in
                    // the frame's rotated axes. A negative count falls to the default case.
                    switch (ShiftDir[bonusIndex] % 4) {
                        default:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { Shift , 0.0F, 0.0F});
                            break;
                        case 1:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { 0.0F, Shift , 0.0F});
                            break;
                        case 2:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { -Shift , 0.0F, 0.0F});
                            break;
                        case 3:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { 0.0F, -Shift , 0.0F});
                            break;
                    }
                    ++ShiftDir[bonusIndex];
                    LA.GLKVector3Add(TVAcf, TVRcf, CC[s]);
                    LA.GLKMatrix4MakeTranslation(BOTMcf, TVAcf[0], TVAcf[1], TVAcf[2]);
                    if (Bonus[bonusIndex].Movement == BonusMovementWhat.BMLinear) {
                        BOTMcf = TMcf;
                    }
                    // Each bonus object gets a random starting orientation.
                    CRMath.RandomSphere(RVcf);
                    LA.GLKMatrix4Rotate(RRcf, RMcf, CRMath.RFZ(6.2831855F), RVcf[0], RVcf[1], RVcf[2]);
                    BonusObject[bonusIndex][Bonus[bonusIndex].Num] = new CRShape(1, Vertices.PolyhedronVertexByIndex(Bonus[bonusIndex].Vertex), Bonus[bonusIndex].Draw, Bonus[bonusIndex].Color0, true, true, TunnelDiameter / 20.0F, RRcf, BOTMcf);
                    BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetColorChange(11, Bonus[bonusIndex].Color1, Bonus[bonusIndex].FlashTenth, true);
                    // Types 1 and 2 do not spin.
                    if (bonusIndex != 2 && bonusIndex != 1) {
                        BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetRotateChange(1, GC.V3One, 6.2831855F, 80, true);
                    }

                    switch (Bonus[bonusIndex].Movement) {
                        case BMStationary:
                            break;
                        case BMLinear:
                            BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetTranslateChange(6, TVRcf, Bonus[bonusIndex].MovementTenth, true);
                            break;
                        case BMRevolve:
                            // With toggling on, every other object revolves about the negated
                            // normal, starting with the first, since Direction starts false.
                            if (Bonus[bonusIndex].DoToggleDirection) {
                                Bonus[bonusIndex].Direction = !Bonus[bonusIndex].Direction;
                                if (Bonus[bonusIndex].Direction) {
                                    LA.GLKVector3Negate(RotatedNormalcf, RotatedNormalcf);
                                }
                            }
                            BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetRevolveChange(1, RotatedNormalcf, 6.2831855F, Bonus[bonusIndex].MovementTenth, true, ManyFrames[s]);
                            break;
                    }

                    // All types start with GoodValue; types 2 to 5 are overwritten with BadValue
                    // once every frame exists.
                    BonusObject[bonusIndex][Bonus[bonusIndex].Num].Value = Bonus[bonusIndex].GoodValue;

                    ++Bonus[bonusIndex].Num;
                }
            }
        }
    }

    /**
     * Rebuilds the whole closed loop of frames. Bonus counts and direction flags are reset first,
     * so object indices start at 0.
     */
    void CreateFramesAndBonusObjects() {
        CameraStartFrame = 0;
        NowFrame = 0;
        NextFrame = CameraStartFrame + 1;
        for (int i = 0; i < 6; ++i) {
            Bonus[i].Num = 0;
            Bonus[i].DoToggleDirection = false;
            Bonus[i].Direction = false;
        }
        ManyFramesNumSides = 100;
        ManyFramesVertex = Vertices.PolygonVertex(100);
        ManyFramesDraw = WireDraw;
        // Interior frames are built first; frames 0 and N-1 are built last with wrapped
        // neighbours, which closes the loop.
        for (int frame = 1; frame < NumManyFrames - 1; ++frame) {
            CreateFramesAndBonusObjectsInternal(frame - 1, frame, frame + 1);
        }

        CreateFramesAndBonusObjectsInternal(NumManyFrames - 1, 0, 1);
        CreateFramesAndBonusObjectsInternal(NumManyFrames - 2, NumManyFrames - 1, 0);

        for (int j = 0; j < Bonus[2].Num; ++j) { BonusObject[2][j].Value = Bonus[2].BadValue; }
        for (int j = 0; j < Bonus[3].Num; ++j) { BonusObject[3][j].Value = Bonus[3].BadValue; }
        for (int j = 0; j < Bonus[4].Num; ++j) { BonusObject[4][j].Value = Bonus[4].BadValue; }
        for (int j = 0; j < Bonus[5].Num; ++j) { BonusObject[5][j].Value = Bonus[5].BadValue; }
    }

    /**
     * The finish band covers 15 frames, from N-7 through N+7; the modulo folds the upper half onto
     * frames 0 to 7.
     */
    void CreateLargeFinishLine() {
        int FromFrame = NumManyFrames - 7;
        int ToFrame = FromFrame + 14;
        int Color1 = White;

        if (IS_3D && IsTrackVisible) { Color1 = Black; }

        for (int i = FromFrame; i <= ToFrame; ++i) {
            float ByFactor = (float)Math.cos(CRMath.TI(i, FromFrame, ToFrame, -1.5707964F, 1.5707964F));
            int j = i % NumManyFrames;
            ManyFramesColor[j] = ManyFrames[j].Start.Color = Colors.LerpColor(ByFactor, ManyFramesColor[j], Color1);
        }

        // In 3D with a visible track, the two frames on either side of the lap boundary are forced
        // to white.
        if (IS_3D && IsTrackVisible) {
            ManyFramesColor[NumManyFrames - 1] = ManyFrames[NumManyFrames - 1].Start.Color = White;
            ManyFramesColor[0] = ManyFrames[0].Start.Color = White;
        }
    }

    /**
     * Blends from the colours currently stored, so each call compounds on the last one.
     */
    void CreateLargeFinishLineNow() {
        Transforms tStart = new Transforms();

        int FromFrame = NumManyFrames - 7;
        int ToFrame = FromFrame + 14;
        int Color1 = White;

        if (IS_3D && IsTrackVisible) { Color1 = Colors.Grey3; }

        for (int i = FromFrame; i <= ToFrame; ++i) {
            float ByFactor = (float)Math.cos(CRMath.TI(i, FromFrame, ToFrame, -1.5707964F, 1.5707964F));
            int j = i % NumManyFrames;
            tStart.Copy(ManyFrames[j].Start);
            tStart.Color = Colors.LerpColor(ByFactor, ManyFramesColor[j], Color1);
            ManyFrames[j].Start.Copy(tStart);
            ManyFramesColor[j] = tStart.Color;
        }
    }

    void UpdateGuidingBand() {
        int OutsideOffsetFromFrame = 0;
        int OutsideOffsetToFrame = OutsideOffsetFromFrame + 10;

        // OutsideToFrame is not wrapped and can exceed NumManyFrames - 1. Example: 240 frames with
        // NextFrame 235 gives 235 to 245.
        OutsideToFrame = (OutsideFromFrame = (NextFrame + OutsideOffsetFromFrame) % NumManyFrames) + OutsideOffsetToFrame;
    }

    int PolygonCollisionValue(CRShape _Object, int _MaxValue, int _MinValue) {
        float distpercent = LA.GLKVector3Distance(Camera.CameraPosition, _Object.Now.Center) / _Object.Now.BoundingRadius;
        if (distpercent > 1.0) { distpercent = 1.0F; }

        // The 1.5x upper end is capped at _MaxValue by the next check.
        float fvalue = CRMath.TI(distpercent, 0.0F, 1.0F, (float)_MaxValue * 1.5F, _MinValue);

        if (fvalue > _MaxValue) { fvalue = _MaxValue; }
        int ivalue = (int)fvalue;

        int CollisionValueRoundUp = 50;

        return CRMath.RoundUp(ivalue, CollisionValueRoundUp);
    }

    /**
     * These flags are only ever cleared here, never set. The first 20/NMFFactor frames do not
     * clear the outside-tunnel or outside-centre flags.
     */
    void CheckExtraScores(CRShape _Object) {
        float distpercent = LA.GLKVector3Distance(Camera.CameraPosition, _Object.Now.Center) / _Object.Now.BoundingRadius;

        if (distpercent > 1.0) { IsInsideFrame = false; } else { IsInsideFrame = true; }

        if (distpercent <= 1.0 && NowFrame > (20 / NMFFactor)) { DidStayOutsideTunnel = false; }
        if (distpercent > 0.673) { DidStayInsideCenter = false; }
        if (distpercent > 1.0) { DidStayOutsideCenter = false; }
        if (distpercent < 0.326 && NowFrame > (20 / NMFFactor)) { DidStayOutsideCenter = false; }
    }

    void CheckMoveThroughNextFrame() {
        // The repeating sound plays every FPS * 9 updates while more than 10 scaled frames remain.
        if (NMFFactor * (NumManyFrames - NowFrame) > 10) {
            if ((++UpdateFrameCount) % (GlobalObject.FPS * 9) == 0) {
                MySounds.playSound(9);
                UpdateFrameCount = 0;
            }
        }

        // NMFFactor above 4 makes this 0, and the modulo below then throws.
        final int CollSkipStride = 4 / NMFFactor;
        if (CRCollision.CheckForCollisionWithCamera(ManyFrames[NextFrame], 1.0F, true, true)) {
            CheckExtraScores(ManyFrames[NextFrame]);
            if (NextFrame % CollSkipStride == 0) {
                int CollisionValue = PolygonCollisionValue(ManyFrames[NextFrame], ManyFrames[NextFrame].Value, 0);
                if (CollisionValue != 0) {
                    ChangeScoreAdd(CollisionValue);
                }
            }
            // At most one frame is passed per call. NumCircuits only counts down when NextFrame
            // wraps to 0, and the level ends when it reaches 0.
            ++ManyFramesCount[NextFrame];
            NowFrame = (NowFrame + 1) % NumManyFrames;
            NextFrame = (NextFrame + 1) % NumManyFrames;
            if (NextFrame == 0 && --NumCircuits == 0) {
                SetupEndLevel(1);
            }
        }
    }

    void FlashEverything(boolean _DoWeDim) {
        if (IsTrackVisible) {
            int FlashTenth;

            FlashTenth = 10;
            GlobalObject.SetBackgroundColorChange(7, Colors.Grey4, FlashTenth, false);
        } else {
            int FlashTenth;

            // When the track is hidden, the tunnels go black: briefly when dimming, otherwise for
            // 36000 tenths.
            if (_DoWeDim) { FlashTenth = 20; } else { FlashTenth = 360 * 100; }
            for (CRShapeTunnel tunnel : TunnelObject) {
                tunnel.SetColorChange(7, Black, FlashTenth, false);
            }
        }
    }

    /**
     * CollideWithDarkObject is reset on every call and only set when a type 3, 4 or 5 hit takes
     * the score to 0 or below.
     */
    void CheckCollideWithBonusObject() {
        CollideWithDarkObject = false;

        if (NextFrame != 0) {
            for (int i = 0; i < 6; ++i) {
                if (Bonus[i].Stride != 0) {
                    if (NextFrame % Bonus[i].Stride == Bonus[i].Offset) {
                        // This reverses the placement rule. With Offset 0, frame 0 was skipped, so
                        // indices shift down by one. Example: Stride 10, Offset 0, NextFrame 20
                        // gives index 1.
                        int NextBonusObject = (NextFrame - Bonus[i].Offset) / Bonus[i].Stride;
                        if (Bonus[i].Offset == 0) { --NextBonusObject; }
                        if (BonusObject[i][NextBonusObject].Visible) {
                            // This uses a wider collision scale than the frames' 1.0.
                            if (CRCollision.CheckForCollisionWithCamera(BonusObject[i][NextBonusObject], 1.5F)) {
                                ++Bonus[i].CollideCount;
                                // Hiding the object and clearing its existence prevents it from
                                // scoring twice.
                                BonusObject[i][NextBonusObject].SetVisible(false);
                                BonusObject[i][NextBonusObject].SetExist(false);
                                FlashEverything(true);
                                switch (i) {
                                    case 0:
                                        MySounds.playSound(16);
                                        break;
                                    case 1:
                                        MySounds.playSound(11);
                                        break;
                                    case 2:
                                        MySounds.playSound(13);
                                        break;
                                    default:
                                        MySounds.playSound(0);
                                        break;
                                }
                                // If the score would drop to 0 or below, the total is set that way
                                // and checking stops for this call, so later bonus types are not
                                // tested.
                                if (ScoreTotal + BonusObject[i][NextBonusObject].Value <= 0) {
                                    ChangeScoreTotal(BonusObject[i][NextBonusObject].Value);
                                    if (i == 3 || i == 4 || i == 5) { CollideWithDarkObject = true; }
                                    return;
                                } else {
                                    ChangeScoreFlash(BonusObject[i][NextBonusObject].Value);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    void CheckFlipBonusObjectGoodness() {
    }
}

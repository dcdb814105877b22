package com.fentavo.vectorpolyhedra;

import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;

class MyGLRenderer implements GLSurfaceView.Renderer {
    CRFont HavocFont;
    /**
     * volatile makes a write from another thread visible to the GL thread.
     */
    public volatile boolean LITE;
    public boolean IS_3D;
    CRVertexSquare SignVertex;
    CRDrawSign SignDraw;
    final static int Black = Colors.Black;
    CRCamera Camera;
    CRGlobalObject GlobalObject;

    GameState GameBegin;
    GameState GameBeginFirstTime;
    GameState CurrentGameState;
    int NMFFactor;
    int NowFrame;
    int NumManyFrames;
    float TunnelRadius;
    CRSignBug[] ButtonSign;
    int LevelFinishWhat;
    CRShape[] ArrayOfButtons;
    GameState AppMainMenu;

    /**
     * Scratch matrices shared by every renderer. CreateLevel4Signs overwrites them on each call.
     */
    static float[] tM2cl4s = new float [16];
    static float[] tMcl4s = new float [16];
    boolean UseColorArraySign;
    CRSign[] ColorArraySign;
    CRSign[] ColorArraySignExtra;
    int ColorArraySignExtraMaxIndex;
    //end levels signs and messages
    CRSign[] Level4Sign;
    /**
     * Static, so all renderers share this flag.
     */
    static boolean FirstTimeUpdateLevel4Signs = true;
    int WhichLevel0Sign;
    void CreateLevel4Signs(){
        // Signs are built only when slot 0 is empty. The loop at the end visits every slot, so
        // Level4Sign must have exactly 10 entries, all filled here.
        if(Level4Sign[0] == null) {
            for (int I = 0; I < 10; I++) {
                Level4Sign[I] = new CRSign(SignVertex, SignDraw, 80.0f, 48.0f, 0.0f, Black, true, true, GC.Identity, GC.Identity);
                switch (I) {
                    case 0:
                        Level4Sign[I].SetMessage("Primary|Colors|Intersecting", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 1:
                        Level4Sign[I].SetMessage("Complementary|Colors|Intersecting", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 2:
                        Level4Sign[I].SetMessage("Complementary|Colors|Intersecting", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 3:
                        Level4Sign[I].SetMessage("Keep Going", 0, 0, Black, 15, 75.0f, HavocFont);
                        break;
                    case 4:
                        Level4Sign[I].SetMessage("Doing Great", 0, 0, Black, 15, 75.0f, HavocFont);
                        break;
                    case 5:
                        Level4Sign[I].SetMessage("Almost There", 0, 0, Black, 15, 75.0f, HavocFont);
                        break;
                    case 6:
                        Level4Sign[I].SetMessage("Finish Line", -1, 0, Colors.White, 15, 75.0f, HavocFont);
                        break;
                    case 7:
                        Level4Sign[I].SetMessage("Finish Line", 1, 0, Colors.White, 15, 75.0f, HavocFont);
                        break;
                    case 8:
                        Level4Sign[I].SetMessage("Play Levels|17  33  49  65|Unlock All|Levels Now !", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 9:
                        Level4Sign[I].SetMessage("Unlock All|Levels Now !", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    default:
                        Level4Sign[I].SetMessage("", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                }
            }
        }
        Level4Sign[3].Message.SetStartColor(Black);
        Level4Sign[4].Message.SetStartColor(Black);
        Level4Sign[5].Message.SetStartColor(Black);

        // Runs on every call, not only after creation, so signs 3 to 8 follow the current
        // ManyFrames. The index is a frame number divided by NMFFactor. With NMFFactor 2, the
        // signs sit at ManyFrames[30], [60] and [70]. NMFFactor must be nonzero, and ManyFrames
        // must hold more than 140 / NMFFactor entries.
        Level4Sign[3].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[60 / NMFFactor].Start.TranslateMatrix);
        Level4Sign[4].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[120 / NMFFactor].Start.TranslateMatrix);
        Level4Sign[5].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[140 / NMFFactor].Start.TranslateMatrix);

        LA.GLKMatrix4MakeTranslation(tM2cl4s, TunnelRadius + 55.0f, 0.0f, 0.0f);
        // Both matrices are pure translations, so the product adds their offsets. With
        // TunnelRadius 100, the finish signs land 155 units either side of the last frame along x.
        Matrix.multiplyMM(tMcl4s, 0, ManyFrames[NumManyFrames - 1].Start.TranslateMatrix, 0, tM2cl4s, 0);
        Level4Sign[6].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tMcl4s);

        LA.GLKMatrix4MakeTranslation(tM2cl4s, -(TunnelRadius + 55.0f), 0.0f, 0.0f);
        Matrix.multiplyMM(tMcl4s, 0, ManyFrames[NumManyFrames - 1].Start.TranslateMatrix, 0, tM2cl4s, 0);
        Level4Sign[7].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tMcl4s);

        Level4Sign[8].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[NumManyFrames-1].Start.TranslateMatrix);
        Level4Sign[9].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[NumManyFrames-1].Start.TranslateMatrix);

        for (CRSign X : Level4Sign) {
            X.Frame.SetWorldMatrices();
            X.Message.SetWorldMatrices();
            X.Frame.IsWMChanging = true;
        }
    }
    static float[] tMul4s = new float[16];
    void UpdateLevel4Signs(){
        if(LITE){
            // LITE builds show sign 8 on level 6 and sign 9 on levels 16, 32, 48 and 64. Each is
            // re-oriented with Camera.GetCRM() every update.
            if(CurrentPlayLevel == 6) {
                Level4Sign[8].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ManyFrames[NumManyFrames - 1].Start.TranslateMatrix);
                Level4Sign[8].Update();
            }
        }
        if(LITE){
            if (CurrentPlayLevel == 16 || CurrentPlayLevel == 32 || CurrentPlayLevel == 48 || CurrentPlayLevel == 64) {
                Level4Sign[9].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ManyFrames[NumManyFrames - 1].Start.TranslateMatrix);
                Level4Sign[9].Update();
            }
        }
        if(!IS_3D){
            // The three colour signs for level 15 are placed at fixed world positions and
            // re-oriented every update.
            if(CurrentPlayLevel == 15) {
                LA.GLKMatrix4MakeTranslation(tMul4s, 1000.0f, 2000.0f, 1000.0f);
                Level4Sign[0].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), tMul4s);
                LA.GLKMatrix4MakeTranslation(tMul4s, 2000.0f, 1000.0f, 1000.0f);
                Level4Sign[1].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), tMul4s);
                LA.GLKMatrix4MakeTranslation(tMul4s, 500.0f, 1000.0f, 2000.0f);
                Level4Sign[2].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), tMul4s);
                for (int i = 0; i < 3; i++) Level4Sign[i].Update();
            }
        }
        if(UseColorArraySign){
            // Only ColorArraySign entries 2 to 11 are updated, so the array needs at least 12
            // entries. DrawLevel4Signs uses the same range.
            for (int i = 2; i < 12; i++){
                ColorArraySign[i].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ColorArraySign[i].Frame.Start.TranslateMatrix);
                ColorArraySign[i].Update();
            }
        }
        if(UseColorArraySign) {
            // Index 0 is skipped and ColorArraySignExtraMaxIndex is inclusive, so the array length
            // must exceed it.
            for (int i = 1; i <= ColorArraySignExtraMaxIndex; i++) {
                ColorArraySignExtra[i].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ColorArraySignExtra[i].Frame.Start.TranslateMatrix);
                ColorArraySignExtra[i].Update();
            }
        }
        if(CurrentPlayLevel == 0){
            for(int I = 0; I < 2; I++){
                int Temp = I * 60 + 20;
                // The two level 0 sign flashes start at frames (I * 60 + 20) / NMFFactor. With
                // NMFFactor 4 that is frames 5 and 20. The static flag keeps one flash from
                // restarting while NowFrame stays on its trigger frame.
                if (NowFrame == Temp / NMFFactor && FirstTimeUpdateLevel4Signs) {
                    FirstTimeUpdateLevel4Signs = false;
                    WhichLevel0Sign = I + 3;
                    Level4Sign[WhichLevel0Sign].Message.SetColorChange(2, Colors.White, 40, false);
                }
                if(NowFrame == I * 60 + 21) FirstTimeUpdateLevel4Signs = true;
            }
            for(int I = 3; I <= 5; I++) {
                Level4Sign[I].Update();
            }
            Level4Sign[6].Update();
            Level4Sign[7].Update();
        }
    }
    void DrawLevel4Signs(){
        if(LITE) if(CurrentPlayLevel == 6) Level4Sign[8].Draw();
        if(LITE){
            if(CurrentPlayLevel == 16 || CurrentPlayLevel == 32 || CurrentPlayLevel == 48 || CurrentPlayLevel == 64) Level4Sign[9].Draw();
        }
        if(CurrentPlayLevel == 15) for(int I = 0; I < 3; I++) Level4Sign[I].Draw();
        if(CurrentPlayLevel == 0){
            for(int I = 3; I <= 4; I++) Level4Sign[I].Draw();
            Level4Sign[6].Draw();
            Level4Sign[7].Draw();
        }
        if(UseColorArraySign){
            for (int i = 2; i < 12; i++) ColorArraySign[i].Draw();
        }
        if(UseColorArraySign){
            for (int i = 1; i <= ColorArraySignExtraMaxIndex; i++) ColorArraySignExtra[i].Draw();
        }
    }
    /**
     * A true _EntireScreen pauses on any tap. Otherwise the tap must hit ButtonSign[0]. The method
     * returns true only when it starts the pause.
     */
    boolean CheckPauseButtonPressed(boolean _EntireScreen){
        if(CRTouches.IsTap()) {
            if(!_EntireScreen){
                CRCollision.CheckRayShapeObjectTouchIntersect(ButtonSign[0].Frame);
                if (!CRCollision.DoesIntersect) return false;
            }
            LevelPause = true;
            LevelPauseFirstUpdate = true;
            // Dims the scene to half while the pause buttons fade in over 5 steps.
            GlobalObject.ColorFactor = 0.5f;
            ButtonSign[3].SetVisible(true);
            ButtonSign[5].SetVisible(true);
            ButtonSign[4].SetVisible(true);
            ButtonSign[3].FadeInOnly(5);
            ButtonSign[5].FadeInOnly(5);
            ButtonSign[4].FadeInOnly(5);
            return true;
        }
        return false;
    }
    boolean LevelPause;
    boolean LevelPauseFirstUpdate;
    int LevelPauseWhichButtonPressed;
    void LevelPauseUpdate(){
        ButtonSign[3].Update();
        ButtonSign[5].Update();
        ButtonSign[4].Update();
        // While the buttons fade in or out, the method returns before the tap test, so taps are
        // ignored mid-fade. This also keeps LevelPauseWhichButtonPressed at the index that started
        // the fade-out.
        if(ButtonSign[3].CheckFadeInOnly()) return;
        if(ButtonSign[3].CheckFadeOutOnly()) return;
        if(ButtonSign[3].CheckFadeOutOnlyDone()) {
            GlobalObject.ColorFactor = 1.0f;
            LevelPause = false;
            ButtonSign[3].SetVisible(false);
            ButtonSign[5].SetVisible(false);
            ButtonSign[4].SetVisible(false);
            // Button index 2 ends the level with LevelFinishWhat 3, and index 1 with 2. Any other
            // index only resumes play.
            switch (LevelPauseWhichButtonPressed){
                case 2:
                    LevelFinishWhat = 3;
                    GlobalObject.SetDisplayFadeOut(10);
                    break;
                case 1:
                    LevelFinishWhat = 2;
                    GlobalObject.SetDisplayFadeOut(10);
                    break;
            }
        }
        if(CRTouches.IsTap()) {
            // Only the first 3 entries of ArrayOfButtons are tested.
            CRCollision.CheckRayShapeArrayTouchIntersect(ArrayOfButtons, 3);
            // This is written on every tap, even a miss. Only a hit starts the fade-out that later
            // reads it.
            LevelPauseWhichButtonPressed = CRCollision.IntersectsArrayIndex;
            if (CRCollision.DoesIntersect) {
                ButtonSign[3].FadeOutOnly(5);
                ButtonSign[5].FadeOutOnly(5);
                ButtonSign[4].FadeOutOnly(5);
            }
        }
    }

    class CRBonusObjectParameters {
        int Num;
        CRDraw Draw;
        BonusMovementWhat Movement;
        float MovementOffset;
        boolean Direction;
        int MovementTenth;
        boolean DoToggleDirection;
        int CollideCount;
        int Offset;
        int Stride;
        int BadValue;
        int GoodValue;

        int FlashTenth;
        int Color0;
        int Color1;

        int Vertex;
        public CRBonusObjectParameters(){
        }
    }

    enum BonusMovementWhat {
        BMStationary,
        BMLinear,
        BMRevolve
    }

    CRShape[] ManyFrames;

    void LevelPauseDraw(){
        // Bold lines apply only to the pause buttons. Normal width is restored for whatever draws
        // next.
        SetLineWidthBold();
        ButtonSign[3].Draw();
        ButtonSign[5].Draw();
        ButtonSign[4].Draw();
        SetLineWidthNormal();
    }

    int CurrentPlayLevel;
    GameState myStartGameState;
    GameState PostPostUpgradeGameState;
    void AppSpecificPreGameLoopStuff(){
        LoadVectorSpaceSigns();
        ConfigureButtonSigns();
        LoadContentVectorSpace();
        GeneralSetup();
        PostPostUpgradeGameState = AppMainMenu;
        GameBeginFirstTime = PostPostUpgradeGameState;
        GameBegin = PostPostUpgradeGameState;
        GameBeginFirstTime = myStartGameState;
    }

    // dispatch on the position of the current state in GameState
    void MainUpdateApp(){
        // Reordering or inserting constants in GameState changes which handler each case reaches.
        // MainDrawApp must use the same numbers.
        switch(CurrentGameState.ordinal()){
            case 15:
                Update_MainMenu();
                break;
            case 16:
                Update_ChooseStartLevel();
                break;
            case 18:
                Update_EndLevelScore();
                break;
            case 2:
                Update_LevelInstructions();
                break;
            case 19:
                Update_HowToFly();
                break;
            case 5:
                Update_YesNo();
                break;
            case 17:
                Update_Level4();
                break;
            default:
                break;
        }
    }

    // dispatch on the position of the current state in GameState
    void MainDrawApp(){
        switch(CurrentGameState.ordinal()){
            case 15:
                DrawMainMenu();
                break;
            case 16:
                DrawChooseStartLevel();
                break;
            case 18:
                DrawEndLevelScore();
                break;
            case 2:
                DrawLevelInstructions();
                break;
            case 19:
                DrawHowToFly();
                break;
            case 5:
                DrawYesNo();
                break;
            case 17:
                DrawLevel4();
                break;
            default:
                break;
        }
    }
}

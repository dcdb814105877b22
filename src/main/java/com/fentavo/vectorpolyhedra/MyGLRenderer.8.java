package com.fentavo.vectorpolyhedra;

import android.opengl.GLSurfaceView;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRShapeLargePoly;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;

/**
 * Renders and updates the main menu: six animated signs, a floating poly that can be spun with a
 * swipe, optional test polys, and the licensing sign. Update and draw are separate passes over the
 * same objects.
 */
class MyGLRenderer implements GLSurfaceView.Renderer {

    static final int Black = Colors.Black;

    int LiteMessageNow = 0;
    static final String LiteMessage[] = {"ALL LEVELS", "HERE", "UNLOCK"};
    static final int LiteMessageMax = LiteMessage.length;

    GameState GameSubState;
    CRGlobalObject GlobalObject;

    /**
     * Volatile, so a value written on another thread is seen by the next read here; both fields
     * are read on every update.
     */
    public volatile boolean LITE = false;
    public volatile int LicensingResult = 0;
    public boolean IS_3D = false;

    public CRSignBug LicensingSign;
    boolean LicensingSignShownDone = false;
    boolean ULSBeenHere = false;

    CRSignBug MainMenuPutOnGlassesSign;

    CRSign[] MainMenuSign;

    CRShapeLargePoly[] MainMenuSignLPOs;

    CRShape MainMenuFloatingPolys;
    CRSign MainMenuFloatingPolysSign;
    int MainMenuFloatingPolysSignColor;
    boolean MainMenuFloatingPolyCountSpun = false;

    boolean TestPolyCircumscribed = false;

    CRShape TestPolys[];
    CRSign TestPolysSign[];

    int WhichFun;
    int WhichSubFun;

    boolean ChangeMainMenuFun = false;
    boolean MainMenuFirstTime = false;

    int MainMenuFirstTimeTick;

    /**
     * tickSec and MainMenuStartSec are both whole seconds; only their difference is used.
     */
    int tickSec;

    int MainMenuStartSec;

    /**
     * Same schedule as MainMenuFun, but each frame change is set directly. Every revolve and
     * rotate is one full turn (2π radians).
     */
    void MainMenuFunOrig() {
        if (MainMenuFloatingPolys.TranslateChangeDone()) SetNewMainMenuFloatingPoly(true);

        CRCollision.CheckSpinObject(MainMenuFloatingPolys);
        if (CRCollision.CheckSpinSpun) {
            // The floating poly actually turned with the swipe
            MainMenuFloatingPolyCountSpun = true;
            MainMenuFloatingPolysSign.Message.SetStartColor(MainMenuFloatingPolysSignColor);
            MainMenuFloatingPolysSign.Message.SetColorChange(3, Black, 70, false);
        }

        // Don't start a new change while the first sign is still revolving
        if (ChangeMainMenuFun && !MainMenuSign[0].Frame.RevolveChangeDone()) ChangeMainMenuFun = false;

        // Every 6 seconds (or on request) move on to the next of four sign animations
        if (tickSec - MainMenuStartSec >= 6 || ChangeMainMenuFun) {
            MainMenuStartSec = tickSec;
            ChangeMainMenuFun = false;

            int WhichMainMenuFun = ++WhichFun % 4;
            switch (WhichMainMenuFun) {
                case 0: {
                    ++WhichSubFun;
                    if (WhichSubFun % 2 == 1) {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[1].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[4].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                    } else {
                        for (int i = 0; i < 6; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3XAxis, GC.V3Zero, 6.2831855F, 40, false);
                    }
                }
                break;
                case 1: {
                    if (WhichSubFun % 2 == 1) {
                        for (int i = 0; i <= 2; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        for (int i = 3; i <= 5; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                    } else {
                        for (int i = 0; i < 6; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, GC.V3Zero, 6.2831855F, 40, false);
                    }
                }
                break;
                case 2: {
                    if (WhichSubFun % 2 == 1) {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[0].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3NXAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRotateChange(3, GC.V3XAxis, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3NXAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRotateChange(3, GC.V3XAxis, 6.2831855F, 40, false);
                    } else {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[0].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                    }
                }
                break;
                case 3: {
                    if (WhichSubFun % 2 == 1) {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[0].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        MainMenuSign[1].Frame.SetRevolveChange(2, GC.V3NYAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[1].Frame.SetRotateChange(3, GC.V3YAxis, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        MainMenuSign[4].Frame.SetRevolveChange(2, GC.V3NYAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[4].Frame.SetRotateChange(3, GC.V3YAxis, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                    } else {
                        for (int i = 0; i <= 2; i++) {
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                            MainMenuSign[i].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        }
                        for (int i = 3; i <= 5; i++) {
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                            MainMenuSign[i].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs once per update. WhichFun picks the case and WhichSubFun picks the variant, but only
     * case 0 advances WhichSubFun. Starting from zero, changes 1 to 3 run cases 1, 2 and 3 in the
     * even variant. Change 4 runs case 0 with WhichSubFun at 1, so the odd variant holds through
     * change 7. Change 8 makes it even again, so the variant flips every four changes.
     */
    void MainMenuFun() {
        if (MainMenuFloatingPolys.TranslateChangeDone()) SetNewMainMenuFloatingPoly(true);

        CRCollision.CheckSpinObject(MainMenuFloatingPolys);
        if (CRCollision.CheckSpinSpun) {
            // The floating poly actually turned with the swipe
            MainMenuFloatingPolyCountSpun = true;
            MainMenuFloatingPolysSign.Message.SetStartColor(MainMenuFloatingPolysSignColor);
            // On a spin the caption flashes from its own color to Black.
            MainMenuFloatingPolysSign.Message.SetColorChange(3, Black, 70, false);
        }

        // Don't start a new change while the first sign is still revolving
        if (ChangeMainMenuFun && !MainMenuSign[0].Frame.RevolveChangeDone()) ChangeMainMenuFun = false;

        // Every 6 seconds (or on request) move on to the next of four sign animations
        if (tickSec - MainMenuStartSec >= 6 || ChangeMainMenuFun) {
            // A requested change also restarts the six-second count, so the next timed change
            // comes six seconds after it.
            MainMenuStartSec = tickSec;
            ChangeMainMenuFun = false;

            int WhichMainMenuFun = ++WhichFun % 4;
            switch (WhichMainMenuFun) {
                case 0: {
                    ++WhichSubFun;
                    // In the odd variant each group of three (0 to 2, then 3 to 5) revolves about
                    // Y offsets of -15, 0 and +15. In the even variant all six revolve about the
                    // origin.
                    if (WhichSubFun % 2 == 1) {
                        MainMenuFunRevolve(0, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRevolve(1, GC.V3XAxis, new float[]{0, 0, 0});
                        MainMenuFunRevolve(2, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRevolve(3, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRevolve(4, GC.V3XAxis, new float[]{0, 0, 0});
                        MainMenuFunRevolve(5, GC.V3XAxis, new float[]{0, 15, 0});
                    } else {
                        for (int i = 0; i < 6; i++)
                            MainMenuFunRevolve(i, GC.V3XAxis, GC.V3Zero);
                    }
                }
                break;
                case 1: {
                    if (WhichSubFun % 2 == 1) {
                        for (int i = 0; i <= 2; i++)
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{20, 0, 0});
                        for (int i = 3; i <= 5; i++)
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{-20, 0, 0});
                    } else {
                        for (int i = 0; i < 6; i++)
                            MainMenuFunRevolve(i, GC.V3YAxis, GC.V3Zero);
                    }
                }
                break;
                // Only signs 0, 2, 3 and 5 move here, and 1 and 4 keep their last pose. In the odd
                // variant, 3 and 5 revolve about -X and rotate about +X, opposite to 0 and 2.
                case 2: {
                    if (WhichSubFun % 2 == 1) {
                        MainMenuFunRevolve(0, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(0, GC.V3NXAxis);
                        MainMenuFunRevolve(2, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(2, GC.V3NXAxis);
                        MainMenuFunRevolve(3, GC.V3NXAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(3, GC.V3XAxis);
                        MainMenuFunRevolve(5, GC.V3NXAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(5, GC.V3XAxis);
                    } else {
                        MainMenuFunRevolve(0, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(0, GC.V3NXAxis);
                        MainMenuFunRevolve(2, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(2, GC.V3NXAxis);
                        MainMenuFunRevolve(3, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(3, GC.V3NXAxis);
                        MainMenuFunRevolve(5, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(5, GC.V3NXAxis);
                    }
                }
                break;
                case 3: {
                    // In the odd variant, signs 1 and 4 turn opposite to the others: they revolve
                    // about -Y and rotate about +Y.
                    if (WhichSubFun % 2 == 1) {
                        MainMenuFunRevolve(0, GC.V3YAxis, new float[]{20, 0, 0});
                        MainMenuFunRotate(0, GC.V3NYAxis);
                        MainMenuFunRevolve(1, GC.V3NYAxis, new float[]{20, 0, 0});
                        MainMenuFunRotate(1, GC.V3YAxis);
                        MainMenuFunRevolve(2, GC.V3YAxis, new float[]{20, 0, 0});
                        MainMenuFunRotate(2, GC.V3NYAxis);
                        MainMenuFunRevolve(3, GC.V3YAxis, new float[]{-20, 0, 0});
                        MainMenuFunRotate(3, GC.V3NYAxis);
                        MainMenuFunRevolve(4, GC.V3NYAxis, new float[]{-20, 0, 0});
                        MainMenuFunRotate(4, GC.V3YAxis);
                        MainMenuFunRevolve(5, GC.V3YAxis, new float[]{-20, 0, 0});
                        MainMenuFunRotate(5, GC.V3NYAxis);
                    } else {
                        for (int i = 0; i <= 2; i++) {
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{20, 0, 0});
                            MainMenuFunRotate(i, GC.V3NYAxis);
                        }
                        for (int i = 3; i <= 5; i++) {
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{-20, 0, 0});
                            MainMenuFunRotate(i, GC.V3NYAxis);
                        }
                    }
                }
                break;
            }
        }
    }

    boolean CheckLicensingSignTouch() {
        // Returns true while the sign is up, which makes UpdateMainMenu skip menu touches. Every
        // tap is consumed, and only a tap that hits the sign dismisses it for good. When
        // LicensingResult is 21059 the sign never shows and touches pass through.
        if (LicensingResult == 21059 || LicensingSignShownDone) return false;

        if (CRTouches.IsTap()) {
            CRCollision.CheckRaySignObjectTouchIntersect(LicensingSign);
            if (CRCollision.DoesIntersect) LicensingSignShownDone = true;
        }
        return true;
    }

    void DrawLicensingSign() {
        if (LicensingResult == 21059 || LicensingSignShownDone) return;
        LicensingSign.Draw();
    }

    void UpdateLicensingSign() {
        if (LicensingResult == 21059 || LicensingSignShownDone) return;

        // The sign message is set only once
        if (!ULSBeenHere) {
            // The text is chosen from LicensingResult at the first update. Later values other than
            // 21059, which hides the sign, don't change it.
            if (LicensingResult != 9603) {
                LicensingSign.SetMessage("I need to check your purchase|but cannot get in touch|with Google Play. Here's|the free version for now.|Restart and I'll try again.");
            } else {
                LicensingSign.SetMessage("Get the full version|" + "of this app|" + "from Google Play.|" + "Here's the free version.");
            }
            ULSBeenHere = true;
        }

    }

    void DrawMainMenu() {
        DrawMainMenuSigns();
        DrawLicensingSign();

        if (TestPolyCircumscribed) {
            for (CRShape CurrentTestPolys : TestPolys) CurrentTestPolys.Draw();
            for (CRSign CurrentTestPolysSign : TestPolysSign) CurrentTestPolysSign.Draw();
        }
        MainMenuFloatingPolys.Draw();
        MainMenuFloatingPolysSign.Draw();
    }

    void UpdateMainMenu() {
        GlobalObject.Update();

        UpdateLicensingSign();

        UpdateMainMenuSigns();

        MainMenuFun();

        if (TestPolyCircumscribed) {
            for (CRShape CurrentTestPolys : TestPolys) CurrentTestPolys.Update();
            for (CRSign CurrentTestPolysSign : TestPolysSign) CurrentTestPolysSign.Update();
        }

        MainMenuFloatingPolys.Update();
        MainMenuFloatingPolysSign.Update();

        // Everything above runs during fades, so animations keep moving. Touches are handled only
        // when no fade is running or finished, and a finished fade-out ends the menu before any
        // touch is checked.
        if (GlobalObject.CheckDisplayFadeIn()) return;
        if (GlobalObject.CheckDisplayFadeOut()) return;
        if (GlobalObject.CheckDisplayFadeOutDone()) {
            GameSubState = GameState.End;
            return;
        }

        if (CheckLicensingSignTouch()) return;
        if (CheckMainMenuTouch()) return;

    }

    void DrawMainMenuSigns() {
        // Once MainMenuSignLPOs is set, it is drawn instead of the six signs, which are still
        // updated.
        if (MainMenuSignLPOs == null) {
            for (int i = 0; i < 6; i++)
                MainMenuSign[i].Draw();
        } else {
            for (CRShapeLargePoly X : MainMenuSignLPOs) X.Draw();
        }

        // Shown only after more than ten seconds' worth of updates; at 60 FPS that is from the
        // 601st update on.
        if (IS_3D && MainMenuFirstTime && MainMenuFirstTimeTick > GlobalObject.FPS * 10) {
            MainMenuPutOnGlassesSign.Draw();
        }
    }

    void UpdateMainMenuSigns() {
        if (!LITE) {
            for (int i = 0; i < 6; i++) MainMenuSign[i].Update();
            if (MainMenuSignLPOs != null) {
                for (CRShapeLargePoly X : MainMenuSignLPOs) X.Update();
            }
        } else {
            for (int i = 0; i < 6; i++) {
                // Sign 4 is updated after the loop, once its message may have been swapped, so a
                // swap and its new color change take effect in the same update.
                if (i == 4) continue;
                MainMenuSign[i].Update();
            }

            // Sign 4 cycles through the lite messages
            if (MainMenuSign[4].Message.ColorChangeDone()) {
                // Each message lasts one color change. Starting from index 0, the swaps show
                // "HERE", then "UNLOCK", then "ALL LEVELS" (indices 1, 2, 0).
                LiteMessageNow = (LiteMessageNow + 1) % LiteMessageMax;
                MainMenuSign[4].SetMessage(LiteMessage[LiteMessageNow]);
                MainMenuSign[4].Message.SetColorChange(5, Colors.White, 20, false);
            }
            MainMenuSign[4].Update();

        }

        // Counted on every update, whether 3D or not, so the glasses sign's delay runs from
        // whenever this count was last set.
        ++MainMenuFirstTimeTick;
        if (IS_3D && MainMenuFirstTime && MainMenuFirstTimeTick > GlobalObject.FPS * 10) {
            MainMenuPutOnGlassesSign.Update();
        }

    }

}

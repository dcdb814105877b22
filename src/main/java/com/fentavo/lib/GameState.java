/*
 * Enumerates 28 named states with no fields or methods. Ordinals follow declaration order, from
 * Polyhedra at 0 to End at 27.
 */
package com.fentavo.lib;

public enum GameState {
		Polyhedra,HowToPlay,LevelInstructions,StartOnMobile,
		GameOver,YesNo,Keyboard,StartGameInstructions,PostUpgrade,ChoosePlayers,ChooseStartNumber,ChooseFactors,ChooseTimers,
		Review,Main,MainMenu,ChooseStartLevel,Level4,EndLevelScore,HowToFly,VectorWell,RiseSet,WormsGo,WormsChooseLogic,WormsChooseHelp,
		Load,Play,End};

/*
 * Round phases, declared in order from Init first to Over last.
 */
package com.zenranor.star;

// 游戏中的几个状态，游戏初始化，选择方块，检测合法，清理战斗，游戏结束
public enum GameState {
	Init, Game, Select, Check, Cleanup, Over
}

package com.zenranor.star;

// screen position of a board cell
public class Position {
	public int x;
	public int y;
}

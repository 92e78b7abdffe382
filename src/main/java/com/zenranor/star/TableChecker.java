package com.zenranor.star;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.zenranor.popstar.candy.Constant;

/*  Chomp mechanic
   
    Connectivity check (which candies of the same colour are linked to a touched one),
    deadlock check (whether there are no identical adjacent candies left),
    and the hint that makes a group of linked candies jump.
 
 */
public class TableChecker {
	public static int sameNum = 0;
	
	/**********************
	 * do a connection check and mark the group as selected when it has more than one candy
	 * 
	 * @param gameTable
	 * @param x
	 * @param y
	 * @return number of connected candies of the same colour
	 */
	public static int doSameCheck(GameTable gameTable,int x,int y){
		// Reset because checkSame only ever adds to this static count, so a stale value from an
		// earlier check would carry over.
		sameNum = 0;
		// starTable[x][y] must be non-null, because checkSame dereferences it immediately.
		checkSame(gameTable,x,y);
		boolean result = false;
		if(sameNum > 1){
			result = true;
		} 
		// The bounds are the board used throughout: first index 0..colnum-1, second index
		// 0..rownum-1.
		for(int m = 0; m < Constant.colnum; m++){
			for(int n = 0; n < Constant.rownum; n++){
				if(gameTable.starTable[m][n] != null ){
					if(result && gameTable.starTable[m][n].checked){
						gameTable.starTable[m][n].selected = true;
					}
					// Every checked flag is cleared here so the next check starts fresh. A lone
					// candy returns 1 and is never marked selected.
					gameTable.starTable[m][n].checked = false;
				}			
			}		
		}	
		return sameNum;
	}
	
	/**
	 * Check adjacent candy
	 * 
	 * @param gameTable
	 * @param x
	 * @param y
	 */
	public static void  checkSame(GameTable gameTable,int x,int y){
		// Counts each visited cell once. A neighbour is marked checked before the recursive call,
		// so it cannot be entered twice, and recursion depth is bounded by the group size, at most
		// 90 cells.
		sameNum++;
		gameTable.starTable[x][y].checked = true;
		
		// Check left
		if( x > 0 ){
			if(gameTable.starTable[x-1][y] != null){
				if(gameTable.starTable[x-1][y].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x-1][y].isChecked()){
						gameTable.starTable[x-1][y].checked = true;
						checkSame(gameTable,x-1,y);
					}
				}
			}
		}
		// check right
		if( x < Constant.colnum - 1){
			if(gameTable.starTable[x+1][y] != null){
				if(gameTable.starTable[x+1][y].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x+1][y].isChecked()){
						gameTable.starTable[x+1][y].checked = true;
						checkSame(gameTable,x+1,y);
					}
				}
			}
		}
		// check top
		if( y > 0){
			if(gameTable.starTable[x][y-1] != null){
				if(gameTable.starTable[x][y-1].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x][y-1].isChecked()){
						gameTable.starTable[x][y-1].checked = true;
						checkSame(gameTable,x,y-1);
					}
				}
			}
		}
		// check bottom
		if( y < Constant.rownum - 1 ){
			if(gameTable.starTable[x][y+1] != null){
				if(gameTable.starTable[x][y+1].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x][y+1].isChecked()){
						gameTable.starTable[x][y+1].checked = true;
						checkSame(gameTable,x,y+1);
					}
				}
			}
		}
	}

	/**
	 * Check deadlocks
	 * 
	 * @param gameTable
	 * @return true when no two adjacent candies share a colour
	 */
	public static boolean checkDead(GameTable gameTable){

		for (int m = 0; m < Constant.colnum; m ++){
			for (int n = 0; n < Constant.rownum ; n++){
				if(gameTable.starTable[m][n] != null){
					int color = gameTable.starTable[m][n].colorIndex;
					// Only the upper and left neighbours are compared, yet every adjacent pair is
					// still seen once, from its later cell.
					if(n > 0){ // 上下
						if(gameTable.starTable[m][n - 1] != null){
							if(color == gameTable.starTable[m][n - 1].colorIndex){
								// Any same-coloured pair means a move remains, so false is
								// returned at once. An empty board returns true.
								return false;
							}
						}
					}
					if(m > 0){ // 左右
						if(gameTable.starTable[m -1 ][n] != null){
							if(color == gameTable.starTable[m -1 ][n].colorIndex){
								return false;
							}
						}
					}
				}
			 }
		} System.out.println("--dead!!");
		  return true;
	}
	
	/**
	 * Finds the first candy that has a neighbour of the same colour
	 * and makes its whole connected group jump as a hint.
	 * 
	 * @param gameTable
	 * @param cellwidth
	 */
	public static void cellJump4Hint(GameTable gameTable,float cellwidth){
		
		for (int i = 0 ; i <Constant.colnum ; i ++){
			for (int j = 0; j < Constant.rownum; j++ ){
				if(gameTable.starTable[i][j] == null)
					continue;
				// The scan runs with the first index outermost and acts only on the first candy
				// that has a same-coloured neighbour. If no such pair exists, nothing animates.
				if (((i > 0) && (gameTable.starTable[i-1][j] != null)
						&& (gameTable.starTable[i-1][j].colorIndex == gameTable.starTable[i][j].colorIndex))
						|| ((i < Constant.colnum - 1) && (gameTable.starTable[i+1][j] != null)
						&& (gameTable.starTable[i+1][j].colorIndex == gameTable.starTable[i][j].colorIndex))
						|| ((j > 0) && (gameTable.starTable[i][j-1] != null)
						&& (gameTable.starTable[i][j-1].colorIndex == gameTable.starTable[i][j].colorIndex))
						|| ((j < Constant.rownum - 1) && (gameTable.starTable[i][j+1] != null)
						&& (gameTable.starTable[i][j+1].colorIndex == gameTable.starTable[i][j].colorIndex))){
						// This flags the whole group. The loop below clears each flag after
						// animating it so later hints start clean.
						checkjumphint(gameTable,i,j);
						//setOrigin
						for(int m =0; m <Constant.colnum; m++){
							for( int n =0 ; n<Constant.rownum;n++){
								if (gameTable.starTable[m][n] != null)
									if(gameTable.starTable[m][n].hintchecked){
										// scale around the cell centre
										gameTable.starTable[m][n].setOrigin(cellwidth/2,cellwidth/2); 
										// Squash, stretch, then restore, three steps of 0.1 s
										// each, 0.3 s in total.
										gameTable.starTable[m][n].addAction(Actions.sequence(
												Actions.scaleTo(1f,0.85f,0.1f),
												Actions.scaleTo(0.85f,1.15f,0.1f),
												Actions.scaleTo(1f,1f,0.1f)
												));
										gameTable.starTable[m][n].hintchecked = false;
										
									}
							}
						}
						// Only one group gets the hint per call.
						return ;
		 				
					}
			}
		}
	}
	
	
	/**
	 * Same flood fill as checkSame but using hintchecked and no count. The caller must clear the
	 * flags afterwards.
	 */
	public static void checkjumphint(GameTable gameTable,int x,int y){
		gameTable.starTable[x][y].hintchecked = true;

		// check left
		if( x > 0 ){
			if(gameTable.starTable[x-1][y] != null){
				if(gameTable.starTable[x-1][y].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x-1][y].hintchecked){
						gameTable.starTable[x-1][y].hintchecked = true;
						checkjumphint(gameTable,x-1,y);
					}
				}
			}
		}
		// check right
		if( x < Constant.colnum - 1){
			if(gameTable.starTable[x+1][y] != null){
				if(gameTable.starTable[x+1][y].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x+1][y].hintchecked){
						gameTable.starTable[x+1][y].hintchecked = true;
						checkjumphint(gameTable,x+1,y);
					}
				}
			}
		}
		// check top
		if( y > 0){
			if(gameTable.starTable[x][y-1] != null){
				if(gameTable.starTable[x][y-1].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x][y-1].hintchecked){
						gameTable.starTable[x][y-1].hintchecked= true;
						checkjumphint(gameTable,x,y-1);
					}
				}
			}
		}
		// check bottom
		if( y < Constant.rownum - 1 ){
			if(gameTable.starTable[x][y+1] != null){
				if(gameTable.starTable[x][y+1].colorIndex == gameTable.starTable[x][y].colorIndex){
					if(!gameTable.starTable[x][y+1].hintchecked){
						gameTable.starTable[x][y+1].hintchecked = true;
						checkjumphint(gameTable,x,y+1);
					}
				}
			}
		}
	}

}

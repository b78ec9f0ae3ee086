/*
 * Scores a QR module matrix under four mask-penalty rules and decides which modules a given mask
 * pattern inverts. Each rule reads the backing array as array[y][x], treats 1 as dark and 0 as
 * light, and returns a number without changing the matrix, so the scores can be computed in any
 * order and added. Rule 1 uses one run scanner, called once per direction, and rule 3 uses the two
 * bounds-clamping margin checks.
 */
package app.qrcode.encoder;

final class MaskUtil {

	  static  int computeRule1Penalty(ByteMatrix matrix) {
		    return computeRunPenalty(matrix, true) + computeRunPenalty(matrix, false);
		  }
	  
	  
	  /**
	   * Each 2x2 block of four equal cells adds 3, and overlapping blocks each count: a 3x3 area
	   * of one color holds four blocks and scores 12. The loops stop one short of the last row and
	   * column so the x + 1 and y + 1 reads stay in range.
	   */
	  static  int computeRule2Penalty(ByteMatrix matrix) {
		    int penalty = 0;
		    byte[][] array = matrix.getArray();
		    int width = matrix.getWidth();
		    int height = matrix.getHeight();
		    for (int y = 0; y < height - 1; y++) {
		      for (int x = 0; x < width - 1; x++) {
		        byte value = array[y][x];
		        if (value == array[y][x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
		          penalty++;
		        }
		      }
		    }
		    return 3 * penalty;
		  }


	  static  int computeRule3Penalty(ByteMatrix matrix) {
		    int numPenalties = 0;
		    byte[][] array = matrix.getArray();
		    int width = matrix.getWidth();
		    int height = matrix.getHeight();
		    for (int y = 0; y < height; y++) {
		      for (int x = 0; x < width; x++) {
		        byte[] arrayY = array[y];
		        // The x + 6 < width test comes first so the seven reads stay in the row; near an
		        // edge the clamped margin counts off-matrix cells as light, so at x = 0 the left
		        // margin is empty and clear.
		        if (x + 6 < width &&
		            arrayY[x] == 1 &&
		            arrayY[x + 1] == 0 &&
		            arrayY[x + 2] == 1 &&
		            arrayY[x + 3] == 1 &&
		            arrayY[x + 4] == 1 &&
		            arrayY[x + 5] == 0 &&
		            arrayY[x + 6] == 1 &&
		            (isRowClear(arrayY, x - 4, x) || isRowClear(arrayY, x + 7, x + 11))) {
		          numPenalties++;
		        }
		        if (y + 6 < height &&
		            array[y][x] == 1 &&
		            array[y + 1][x] == 0 &&
		            array[y + 2][x] == 1 &&
		            array[y + 3][x] == 1 &&
		            array[y + 4][x] == 1 &&
		            array[y + 5][x] == 0 &&
		            array[y + 6][x] == 1 &&
		            (isColumnClear(array, x, y - 4, y) || isColumnClear(array, x, y + 7, y + 11))) {
		          numPenalties++;
		        }
		      }
		    }
		    return numPenalties * 40;
		  }
	  
	  
	  /**
	   * Charges 10 for each full 5 percent step away from half dark. For 441 cells with 250 dark:
	   * 2 * 250 - 441 = 59, 59 * 10 / 441 = 1 by integer division, times 10 gives 10. The matrix
	   * must not be empty, or the division throws.
	   */
	  static int computeRule4Penalty(ByteMatrix matrix) {
		    int numDarkCells = 0;
		    byte[][] array = matrix.getArray();
		    int width = matrix.getWidth();
		    int height = matrix.getHeight();
		    for (int y = 0; y < height; y++) {
		      byte[] arrayY = array[y];
		      for (int x = 0; x < width; x++) {
		        if (arrayY[x] == 1) {
		          numDarkCells++;
		        }
		      }
		    }
		    int numTotalCells = matrix.getHeight() * matrix.getWidth();
		    int darkRatio = (numDarkCells << 1) - numTotalCells;
		    return Math.abs(darkRatio) * 10 / numTotalCells * 10;
		  }
	  
	  /**
	   * Clamps the range to the row, so a range wholly outside it has nothing to check and returns
	   * true.
	   */
	  private static boolean isRowClear(byte[] row, int from, int to) {
		  from = Math.max(from, 0);
		  to = Math.min(to, row.length);
		  for (int x = from; x < to; x++) {
		      if (row[x] == 1) {
		        return false;
		      }
		    }
		    return true;
		  }
	  
	  private static boolean isColumnClear(byte[][] matrix, int column, int from, int to) {
		    from = Math.max(from, 0);
		    to = Math.min(to, matrix.length);
		    for (int y = from; y < to; y++) {
		      if (matrix[y][column] == 1) {
		        return false;
		      }
		    }
		    return true;
		  }
	  
	  
	  /**
	   * True where pattern 0 to 7 inverts the module at column x, row y; other patterns throw. For
	   * pattern 5 with x = 2, y = 3 the product is 6, both terms are 0, so the module is masked.
	   */
	  static boolean isMaskedPosition(int maskPattern, int x, int y) {
		    int temp;
		    switch (maskPattern) {
		      case 0:
		        temp = (y + x) & 0x1;
		        break;
		      case 1:
		        temp = y & 0x1;
		        break;
		      case 2:
		        temp = x % 3;
		        break;
		      case 3:
		        temp = (y + x) % 3;
		        break;
		      case 4:
		        temp = ((y / 2) + (x / 3)) & 0x1;
		        break;
		      case 5:
		        temp = ((y * x) & 0x1) + (y * x) % 3;
		        break;
		      case 6:
		        temp = (((y * x) & 0x1) + (y * x) % 3) & 0x1;
		        break;
		      case 7:
		        // Addition binds tighter than &, so this is the parity of y + x.
		        temp = ((y + x & 0x1) + (y * x) % 3) & 0x1;
		        break;
		      default:
		        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
		    }
		    return temp == 0;
		  }
	  
	  /**
	   * Charges 3 for a run of 5 equal cells plus 1 per extra cell, so a run of 7 costs 5. prevBit
	   * starts at -1, which no cell holds, so each line starts a fresh run.
	   */
	  private static int computeRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
		    int iLimit = isHorizontal ? matrix.getHeight() : matrix.getWidth();
		    int jLimit = isHorizontal ? matrix.getWidth() : matrix.getHeight();
		    byte[][] array = matrix.getArray();
		    int numPenalties = 0;

		    for (int i = 0; i < iLimit; i++) {
		      int run = 0;
		      byte prevBit = -1;
		      for (int j = 0; j < jLimit; j++) {
		        byte bit = isHorizontal ? array[i][j] : array[j][i];
		        if (bit == prevBit) {
		          run++;
		        } else {
		          if (run >= 5) {
		            numPenalties += run - 5 + 3;
		          }
		          run = 1;
		          prevBit = bit;
		        }
		      }
		      // Scores the run still open at the end of the line, which the else branch never
		      // reaches.
		      if (run >= 5) {
		        numPenalties += run - 5 + 3;
		      }
		    }

		    return numPenalties;
		  }
	  
	  
	  
}

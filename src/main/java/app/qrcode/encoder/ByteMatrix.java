/*
 * Wraps a row-major byte grid by reference, not a copy; width is taken from row 0, so getWidth
 * throws on a grid with no rows.
 */
package app.qrcode.encoder;

/**
 * The modules of a symbol, row by row: array[y][x] is 1 for dark and 0 for light.
 */
public final class ByteMatrix {

  private final byte[][] array;

  ByteMatrix(byte[][] array) {
    this.array = array;
  }

  public int getWidth() {
    return array[0].length;
  }

  public int getHeight() {
    return array.length;
  }

  public byte get(int x, int y) {
    return array[y][x];
  }

  byte[][] getArray() {
    return array;
  }
}

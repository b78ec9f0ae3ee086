/*
 * Holds the chosen ByteMatrix as given; only code in this package can construct one.
 */
package app.qrcode.encoder;

/**
 * The symbol that Encoder chose.
 */
public final class QRCode {

  private final ByteMatrix matrix;

  QRCode(ByteMatrix matrix) {
    this.matrix = matrix;
  }

  public ByteMatrix getMatrix() {
    return matrix;
  }
}

/*
 * Runs ZXing's encoder eight times over the same content and level, each time forcing one mask
 * through a copy of the caller's hints, and returns the matrix with the least summed penalty
 * wrapped in a QRCode.
 */
package app.qrcode.encoder;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Chooses the mask pattern. ZXing's encoder builds the symbol with each of the eight patterns, and
 * the one with the lowest total of MaskUtil's four penalties is kept.
 */
public final class Encoder {

  private Encoder() {
  }

  public static QRCode encode(String content, ErrorCorrectionLevel ecLevel, Map<EncodeHintType, ?> hints)
      throws WriterException {
    // Copying leaves the caller's map untouched and lets null hints work; any QR_MASK_PATTERN the
    // caller set is overwritten on every pass.
    Map<EncodeHintType, Object> maskHints = new EnumMap<>(EncodeHintType.class);
    if (hints != null) {
      maskHints.putAll(hints);
    }
    ByteMatrix best = null;
    int minPenalty = Integer.MAX_VALUE;
    for (int maskPattern = 0; maskPattern < com.google.zxing.qrcode.encoder.QRCode.NUM_MASK_PATTERNS; maskPattern++) {
      maskHints.put(EncodeHintType.QR_MASK_PATTERN, maskPattern);
      ByteMatrix matrix = new ByteMatrix(
          com.google.zxing.qrcode.encoder.Encoder.encode(content, ecLevel, maskHints).getMatrix().getArray());
      int penalty = MaskUtil.computeRule1Penalty(matrix) + MaskUtil.computeRule2Penalty(matrix)
          + MaskUtil.computeRule3Penalty(matrix) + MaskUtil.computeRule4Penalty(matrix);
      // Strict less-than keeps the lowest mask number when two masks tie; a WriterException from
      // any pass ends the search.
      if (penalty < minPenalty) {
        minPenalty = penalty;
        best = matrix;
      }
    }
    return new QRCode(best);
  }
}

/*
 * Checks MaskUtil's four penalties and mask 7 on tiny matrices whose scores can be counted by
 * hand, then checks that Encoder's pick scores no higher than any mask ZXing builds for the same
 * input.
 */
package app.qrcode.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class MaskUtilTest {

  private static ByteMatrix rows(int... cells) {
    byte[] row = new byte[cells.length];
    for (int i = 0; i < cells.length; i++) {
      row[i] = (byte) cells[i];
    }
    return new ByteMatrix(new byte[][] {row});
  }

  private static ByteMatrix column(int... cells) {
    byte[][] array = new byte[cells.length][1];
    for (int i = 0; i < cells.length; i++) {
      array[i][0] = (byte) cells[i];
    }
    return new ByteMatrix(array);
  }

  private static int penalty(ByteMatrix matrix) {
    return MaskUtil.computeRule1Penalty(matrix) + MaskUtil.computeRule2Penalty(matrix)
        + MaskUtil.computeRule3Penalty(matrix) + MaskUtil.computeRule4Penalty(matrix);
  }

  @Test
  public void rule1ScoresRunsOfFiveOrMore() {
    // Five in a row score 3; seven in a column score 3 + 2 = 5, one per cell past five; runs of
    // four score 0.
    assertEquals(3, MaskUtil.computeRule1Penalty(rows(1, 1, 1, 1, 1, 0, 0)));
    assertEquals(5, MaskUtil.computeRule1Penalty(column(0, 1, 1, 1, 1, 1, 1, 1)));
    assertEquals(0, MaskUtil.computeRule1Penalty(rows(1, 1, 1, 1, 0, 0, 0, 0)));
  }

  @Test
  public void rule2ScoresEachSolidTwoByTwoBlock() {
    // An all-light 3x3 grid holds four overlapping 2x2 blocks: 4 x 3 = 12.
    assertEquals(12, MaskUtil.computeRule2Penalty(new ByteMatrix(new byte[3][3])));
    assertEquals(0, MaskUtil.computeRule2Penalty(new ByteMatrix(new byte[][] {{1, 0}, {1, 1}})));
  }

  @Test
  public void rule3ScoresFinderLikeRunsBesideFourLightCells() {
    // Cells 5 to 11 read 1011101 with four light cells before them: one hit, 40.
    assertEquals(40, MaskUtil.computeRule3Penalty(rows(1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1)));
    // Nothing lies beside this pattern, so the expected 40 means cells past the edge count as
    // light.
    assertEquals(40, MaskUtil.computeRule3Penalty(column(1, 0, 1, 1, 1, 0, 1)));
    // The 1011101 at cells 4 to 10 has a dark cell next to it on both sides, so neither side has
    // four light cells.
    assertEquals(0, MaskUtil.computeRule3Penalty(rows(0, 0, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0)));
  }

  @Test
  public void rule4ScoresEachFullFivePercentAwayFromHalfDark() {
    // 250 of 441 cells dark is about 56.7 percent, one full 5 percent step from half, so 10.
    byte[][] array = new byte[21][21];
    for (int i = 0; i < 250; i++) {
      array[i / 21][i % 21] = 1;
    }
    assertEquals(10, MaskUtil.computeRule4Penalty(new ByteMatrix(array)));
  }

  @Test
  public void maskPatternsFollowTheirFormulas() {
    for (int y = 0; y < 6; y++) {
      for (int x = 0; x < 6; x++) {
        assertEquals(((x + y) % 2 + x * y % 3) % 2 == 0, MaskUtil.isMaskedPosition(7, x, y));
      }
    }
    assertThrows(IllegalArgumentException.class, () -> MaskUtil.isMaskedPosition(8, 0, 0));
    assertThrows(IllegalArgumentException.class, () -> MaskUtil.isMaskedPosition(-1, 0, 0));
  }

  @Test
  public void encoderKeepsTheMaskWithTheLowestPenalty() throws Exception {
    // Null hints must work, and no forced mask may score below the chosen one.
    int chosen = penalty(Encoder.encode("hello", ErrorCorrectionLevel.M, null).getMatrix());
    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    for (int mask = 0; mask < 8; mask++) {
      hints.put(EncodeHintType.QR_MASK_PATTERN, mask);
      byte[][] each = com.google.zxing.qrcode.encoder.Encoder.encode("hello", ErrorCorrectionLevel.M, hints)
          .getMatrix().getArray();
      assertTrue(chosen <= penalty(new ByteMatrix(each)));
    }
  }
}

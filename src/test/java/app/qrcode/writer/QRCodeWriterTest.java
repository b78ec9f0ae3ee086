/*
 * Round-trips "hello" through QRCodeWriter and ZXing's reader, checking size, margin and error
 * level, then checks that bad arguments throw IllegalArgumentException.
 */
package app.qrcode.writer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class QRCodeWriterTest {

  @Test
  public void writesACodeThatAReaderDecodesBack() throws Exception {
    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    // The level goes in as the string "H" and must come back from the reader's metadata as "H".
    hints.put(EncodeHintType.ERROR_CORRECTION, "H");
    hints.put(EncodeHintType.MARGIN, 2);
    BitMatrix matrix = new QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 100, 100, hints);
    // 21 modules and a margin of 2 on each side, 4 pixels a module, centred in 100.
    assertEquals(100, matrix.getWidth());
    // The first dark pixel lies past a 2-module margin of 4 pixels each: 2 x 4 = 8 on both axes.
    assertArrayEquals(new int[] {8, 8}, matrix.getTopLeftOnBit());

    int[] pixels = new int[100 * 100];
    for (int y = 0; y < 100; y++) {
      for (int x = 0; x < 100; x++) {
        // Opaque black for dark and opaque white for light in ARGB, giving the binarizer full
        // contrast.
        pixels[y * 100 + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
      }
    }
    Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(100, 100, pixels))));
    assertEquals("hello", result.getText());
    assertEquals("H", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
  }

  @Test
  public void refusesEmptyContentsOtherFormatsAndNegativeSizes() {
    QRCodeWriter writer = new QRCodeWriter();
    // Each call breaks one rule alone: empty text, a non-QR format, then height -1.
    assertThrows(IllegalArgumentException.class, () -> writer.encode("", BarcodeFormat.QR_CODE, 10, 10));
    assertThrows(IllegalArgumentException.class, () -> writer.encode("a", BarcodeFormat.EAN_13, 10, 10));
    assertThrows(IllegalArgumentException.class, () -> writer.encode("a", BarcodeFormat.QR_CODE, 10, -1));
  }
}

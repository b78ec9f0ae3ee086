/*
 * Turns text into a scaled QR bitmap. It checks the arguments, reads the error-correction level
 * and quiet-zone width from optional hints, lets Encoder build the module matrix, and draws that
 * matrix into a BitMatrix at the largest whole-number scale that fits it plus its quiet zone.
 */
package app.qrcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import app.qrcode.encoder.ByteMatrix;
import app.qrcode.encoder.Encoder;
import app.qrcode.encoder.QRCode;

import java.util.Map;

public final class QRCodeWriter implements Writer {
	
	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
		// Null hints give level L and a 4-module quiet zone.
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

        if (contents.isEmpty()) {
		      throw new IllegalArgumentException("Found empty contents");
		}

        if (format != BarcodeFormat.QR_CODE) {
		      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
		}

		// Zero is accepted; renderResult grows the output to the symbol plus its quiet zone.
		if (width < 0 || height < 0) {
		      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
		}

		ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L; // default
		    int quietZone = 4;
		    if (hints != null) {
		      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
		        // The hint passes through toString, so the enum or its name both work; an unknown
		        // name makes valueOf throw IllegalArgumentException.
		        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
		      }
		      if (hints.containsKey(EncodeHintType.MARGIN)) {
		        // A margin hint that is not an integer makes parseInt throw NumberFormatException.
		        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
		      }
		    }

		QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
		return renderResult(code, width, height, quietZone);
	}
	
	private static BitMatrix renderResult(QRCode code, int width, int height, int quietZone) {
		ByteMatrix input = code.getMatrix();
		if (input == null) {
			throw new IllegalStateException();
		}
		int inputWidth = input.getWidth();
		int inputHeight = input.getHeight();
		// Example: a 21-module symbol with quiet zone 4 needs 29 units; for a 200x200 request,
		// multiple = 200 / 29 = 6, the symbol spans 126 pixels and leftPadding = (200 - 126) / 2 =
		// 37, so the margin drawn can exceed the quiet zone.
		int qrWidth = inputWidth + (quietZone << 1);
		int qrHeight = inputHeight + (quietZone << 1);
		int outputWidth = Math.max(width, qrWidth);
		int outputHeight = Math.max(height, qrHeight);

		int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
		int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
		int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

		BitMatrix output = new BitMatrix(outputWidth, outputHeight);

		// Only dark modules are drawn, each as a multiple-by-multiple square; all other pixels
		// stay unset.
		for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
			// Write the contents of this row of the bytematrix
			for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
				if (input.get(inputX, inputY) == 1) {
					output.setRegion(outputX, outputY, multiple, multiple);
				}
			}
		}
		return output;
	}
}

/*
 * Reuses the barcode scanner's CaptureActivity unchanged under an app-level class.
 */
package com.albelio.shamschool;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureAct extends CaptureActivity {
}

package com.sysaza.birthdaystorymaker.Activity;

import android.app.Activity;

/**
 * Temporary link-only stand-in for src/main/java/.../ActivityShareImage.java, which the Creations
 * issue mends on its own branch: the editors only name this class in an Intent. Delete this file,
 * and the "pending" execution in pom.xml once pending/ is empty, when that branch is merged.
 */
public class ActivityShareImage extends Activity {
}

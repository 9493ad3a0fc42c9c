package com.sysaza.birthdaystorymaker.Activity;

import android.app.Activity;

/**
 * Temporary link-only stand-in for src/main/java/.../ActivityTextEditor.java, which the Text editor
 * issue mends on its own branch: the editors only name this class in an Intent. Delete this file,
 * and the "pending" execution in pom.xml once pending/ is empty, when that branch is merged.
 */
public class ActivityTextEditor extends Activity {
}

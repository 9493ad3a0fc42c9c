/*
 * Checked IOException subtype that carries only a detail message.
 */
package com;

import java.io.IOException;

public final class ImagePickerException extends IOException {
    public ImagePickerException(String detailMessage) {
        super(detailMessage);
    }
}

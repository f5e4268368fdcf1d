/*
 * Adds nothing to FileProvider, so it serves files through content Uris exactly as FileProvider
 * does.
 */
package com.zenbevel.longhairs.beststyles.hd;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}

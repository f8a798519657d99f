/*
 * Reads the named asset through the context that TextureHelper keeps, so TextureHelper.init must
 * have run before open is called.
 */
package com.talvovex.resources;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

class AssetStreamOpenerAlt implements IInputStreamOpener {
  private final String name;

  AssetStreamOpenerAlt(String name) {
    this.name = name;
  }

  @Override
  public InputStream open() throws IOException {
    return TextureHelper.context.getAssets().open(name);
  }
}

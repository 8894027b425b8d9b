package app.ads.error;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Extends IOException, so any handler catching IOException also catches this.
 */
public final class AdIoException extends IOException {

  /**
   * Creates a new instance with the specified detail {@code message}.
   *
   * @param message The detail message.
   */
  public AdIoException(@Nullable String message) {
    super(message);
  }
}

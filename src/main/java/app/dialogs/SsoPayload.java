package app.dialogs;

import java.io.Serializable;

/**
 * A marker type with no members; types that implement it can be serialized.
 */
public interface SsoPayload extends Serializable {
}

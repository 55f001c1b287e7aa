package app.api;

/** What a user may do with a feature, as the server's allowed-features permissions name it. */
public enum Permission {
    ADD, VIEW, DELETE, EXPORT
}

package app.notes2

/** The note editor, under the name the image-compression popup's close button reads it by. */
typealias CompressionFragment = CreateNoteFragment

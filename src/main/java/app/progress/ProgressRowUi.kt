package app.progress

/** A row of the progress list ScreenContentRenderer (kind 4) draws through h_2.r; nothing in the first commit shows its fields or makes one. */
class ProgressRowUi

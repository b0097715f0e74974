/* Stand-in for the app's native library "datak" (System.loadLibrary in Component/Global).
 * The real library holds hidden keys; this one is empty and defines no function, so
 * Global's native key methods stay unresolved and encrypted files stay locked. */

/*
 * Holds the 7z command-line program name, its command letters and its switch prefixes as
 * constants, and builds an extract command line from them.
 */
package com.quavedor.shape.util;

public class SevenZipCommands {
    public static final String SEVEN_ZIP_PROGRAM = "7z";

    /* Commands */
    public static final String COMMAND_ADD = "a";
    public static final String COMMAND_DELETE = "d";
    public static final String COMMAND_EXTRACT = "x";
    public static final String COMMAND_EXTRACT_NO_PATHS = "e";
    public static final String COMMAND_HASH = "h";
    public static final String COMMAND_INFO = "i";
    public static final String COMMAND_LIST = "l";
    public static final String COMMAND_RENAME = "rn";
    public static final String COMMAND_TEST = "t";
    public static final String COMMAND_UPDATE = "u";
    public static final String COMMAND_BENCHMARK = "b";

    /* Options */
    public static final String OPTION_TYPE = "-t";
    public static final String OPTION_ASSUME_YES = "-y";
    public static final String OPTION_UPDATE = "-u";
    public static final String OPTION_METHOD = "-m";
    public static final String OPTION_INCLUDE = "-i";
    public static final String OPTION_EXCLUDE = "-x";
    public static final String OPTION_PASSWORD = "-p";
    public static final String OPTION_OUTPUT_DIR = "-o";

    public static String buildExtractCommand(String input, String output) {
        // For input "in.7z" and output "/tmp/out" this builds "7z x 'in.7z' '-o/tmp/out' -aoa".
        // The -o switch and its directory are joined with no space, as 7z expects, and each path
        // is single-quoted. -aoa tells 7z to overwrite existing files without asking.
        return String.format("%s %s '%s' '%s%s' -aoa", SEVEN_ZIP_PROGRAM,
                COMMAND_EXTRACT, input, OPTION_OUTPUT_DIR, output);
    }
}

package de.calratix;

/**
 * A JNI binding to the Matrix64 native library, with every method static and native. A missing
 * native symbol surfaces as UnsatisfiedLinkError only when that method is first called.
 */
public class Matrix {
    /**
     * This is declared above the static block so it is already set when the error message prints,
     * since static initializers run in textual order. It holds the platform file name, e.g.
     * Matrix64.dll on Windows.
     */
    private static String libName = System.mapLibraryName("Matrix64");

    static {
        // This runs once, when the class is initialized by its first use.
        try {
            System.loadLibrary("Matrix64");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Unable to load library [" + Matrix.libName + "]");
            // The error is rethrown as is because it is an Error and not wrapped. The class then
            // fails to initialize, and later uses throw NoClassDefFoundError.
            throw e;
        }
    }

    // Init MatrixAPI
    public static native short Init_MatrixAPI();
    // Release MatrixAPI
    public static native short Release_MatrixAPI();

    // Version Number of Matrix API
    public static native int GetVersionAPI();
    // Version Number of Matrix Driver ("Port" Device Driver)
    public static native int GetVersionDRV();
    // Version Number of Matrix Driver ("USB" Device Driver)
    public static native int GetVersionDRV_USB();

    // Enable W95 Access
    public static native void SetW95Access(short mode);

    // Find parallel-Port Address
    public static native short GetPortAdr(short port);
    // Pause Lpt-Port internal Printer activity (use it before dongle-accesses)
    public static native short PausePrinterActivity();
    // Resume Lpt-Port internal Printer activity (use it after dongle-accesses)
    public static native short ResumePrinterActivity();

    // search for an attached parallel-Port Matrix dongle
    public static native short Dongle_Find();
    public static native short Dongle_FindEx(short port[]);

    // get number of attached USB/LPT Dongles
    public static native short Dongle_Count(short port);

    // get version of Firmware
    public static native int Dongle_Version(short port, short last);
    // get type of dongle
    public static native int Dongle_Model(short port, short last);
    // get internal memory size of dongle
    public static native short Dongle_MemSize(short port, short last);

    // read dongle memory
    public static native short Dongle_ReadData(int adr, int outblk[], short startblk, short no_blk, short last);
    // read dongle memory with an additional mode
    public static native short Dongle_ReadDataEx(int adr, int outblk[], short startblk, short no_blk, short last, short mode);

    // returns: serialnumber
    public static native int Dongle_ReadSerNr(int adr, short port, short last);

    // write dongle data
    public static native short Dongle_WriteData(int adr, int block[], short startblock, short no_blk, short last);
    // write dongle key
    public static native short Dongle_WriteKey(int adr, int key[], short last, short flags);
    // write dongle data with an additional mode
    public static native short Dongle_WriteDataEx(int adr, int block[], short startblock, short no_blk, short last, short mode);

    public static native short Dongle_GetKeyFlag(int adr, short function, short options);

    // encrypt or decrypt data
    public static native short Dongle_EncryptData(int adr, int block[], short startblock, short no_blk);
    public static native short Dongle_DecryptData(int adr, int block[], short startblock, short no_blk);

    // set Encryption Info
    public static native short SetConfig_MatrixNet(short keyIndex, String prgName);
    // get Logged Encryption Users
    public static native int GetConfig_MatrixNet(short keyIndex);

    // Log In (Adr, Index, Count)
    public static native short LogIn_MatrixNet(int adr, short index, short count);
    // Log Out (Adr, Index, Count)
    public static native short LogOut_MatrixNet(int adr, short index, short count);
}

/*
 * Holds a 10 x 100 grid of ints in memory and keeps a file copy of it. The constructor fills the
 * grid from the file, or creates the file and writes the zeroed grid. Each Save method changes one
 * slot and then rewrites the whole grid through SaveScores, while the getters read memory only.
 * Slots 98 and 99 of each row hold the last and highest level completed, stored one above their
 * value so that a zero slot reads as -1. FileIOSuccess is a status flag shared by all file
 * helpers; each call overwrites it, so it only tells how the most recent one went.
 */
package com.fentavo.lib;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a MaxSuperLevels x MaxLevels grid of ints in memory and mirrors it to a file in the app's
 * private files directory. The file holds the grid row by row as big-endian ints with no header:
 * 10 * 100 * 4 = 4000 bytes. Changing either size makes an existing file read back in the wrong
 * slots. An app with one row calls the forms without a super level, which use row 0.
 */
public class CRHiScoreX
{

    /**
     * Static, so turning it on enables Logd output for every instance at once; while false, debug
     * messages are dropped before reaching Log.
     */
    public static boolean		mDebugLog			= false;		// this can be writen to from other classes
    /**
     * One switch for both Loge and Logw, so warnings cannot be enabled without errors.
     */
    public static boolean		mErrorLog			= false;		// this can be writen to from other classes

    private static final String	TAG					= ",.CRHiScore";

    private static void Logd(String msg)
    {
        if(mDebugLog)
            Log.d(TAG, "debug: " + msg);
    }

    private static void Loge(String msg)
    {
        if(mErrorLog)
            Log.e(TAG, "error: " + msg);
    }

    private static void Logw(String msg)
    {
        if(mErrorLog)
            Log.w(TAG, "warning: " + msg);
    }

    /**
     * Row length; index 98 (MaxLevels - 2) and 99 (MaxLevels - 1) of every row are the completion
     * markers, so a score saved for level 98 or 99 overwrites them.
     */
    final static int			MaxLevels 			= 100;
    final static int			MaxSuperLevels 		= 10;
    final static int			MaxStrings			= 10;
    final static int			MaxStringsLength	= 100;
    private final static int		IO_READ = 0;
    private final static int		IO_WRITE = 1;

    private final static String		Strings0 			= "";
    Context context;

    private DataInputStream		HiScoreInStream, StringsInStream;
    private DataOutputStream	HiScoreOutStream, StringsOutStream;
    /**
     * Shared result of the last file helper; fclose and FileExistsAndRW reset it themselves, which
     * is why GetScores copies it before closing.
     */
    private boolean				FileIOSuccess 		= true;

    private String				HiScoreFileNameStub = "HiScore.dat";
    private String				HiScoreFileName 	= HiScoreFileNameStub;
    private String				StringsFileNameStub = "String.dat";
    private String				StringsFileName		= StringsFileNameStub;

    /**
     * Indexed [super level][level]; written to and read from the file in row-major order, row 0
     * first.
     */
    int[][]						HiScoreArray		= new int[MaxSuperLevels][MaxLevels];
    String[]					Strings						= new String[MaxStrings];

    boolean						DataError 			= false;

    public CRHiScoreX(Context c)
    {
        context = c;

        // Zeroes the grid first, so when the file cannot be created or read fully, the slots not
        // read stay 0 and both completion getters return -1.
        InitDataArrays();  // if all fails, then init them anyway

        // FileExistsAndRW returns true for any existing file, even one it logs as unreadable, so
        // such a file still goes to GetScores.
        if(FileExistsAndRW(HiScoreFileName))
            GetScores() ;
        else
        {
            // CreateFile leaves an empty file; if it fails, the return skips the first save and
            // the zero grid lives only in memory until a later save opens the file for writing.
            if (!CreateFile(HiScoreFileName))
            {
                Loge("Cannot create HiScoreFileName or does not have R/W permissions");
                return;
            }
            // Fills the new empty file with the whole zero grid so the next read finds every int.
            SaveScores() ;
        }
    }

    /**
     * Reads the grid back from the file.
     */
    public void Init() { GetScores(); }

    /**
     * The one-row forms pass super level 0; the super level comes before the level in SaveScore
     * but after the value in the completion savers.
     */
    public void SaveScore(int _Score, int _Level) { SaveScore(_Score, 0, _Level); }

    public int GetScore(int _Level) { return GetScore(0, _Level); }

    public int GetHighestLevelCompleted() { return GetHighestLevelCompleted(0); }

    public void SaveHighestLevelCompleted(int _Highest) { SaveHighestLevelCompleted(_Highest, 0); }

    public int GetLastLevelCompleted() { return GetLastLevelCompleted(0); }

    public void SaveLastLevelCompleted(int _Last) { SaveLastLevelCompleted(_Last, 0); }

    /*--------------------------------------------------------------------------------------------------*/

    public void SaveScore(int _Score, int _SuperLevel, int _Level)
    {
        Logd("saving score to file - ");

        // Neither index is checked: _SuperLevel outside 0 to 9 or _Level outside 0 to 99 throws
        // ArrayIndexOutOfBoundsException before the file is touched.
        HiScoreArray[_SuperLevel][_Level] = _Score;
        // Rewrites all 1000 ints, not just the changed one.
        SaveScores();
    }

    /*--------------------------------------------------------------------------------------------------*/

    public int GetScore(int _SuperLevel, int _Level)
    {
        // Memory only; the value is what the constructor, Init or the last save left there.
        return HiScoreArray[_SuperLevel][_Level];
    }

    /*--------------------------------------------------------------------------------------------------*/

    public void ResetScores()
    {
        Logd("resetting all scores in array and file - ");

        // Zeroes the markers too, so afterwards both completion getters return -1 until a level is
        // saved.
        InitDataArrays();
        SaveScores();
    }

    /*--------------------------------------------------------------------------------------------------*/

    void RemoveScoresFile()
    {
        // Deletes only the file; the grid stays in memory and the next save writes a new file,
        // since opening a FileOutputStream creates a missing file.
        FileIOSuccess = RemoveFile(HiScoreFileName);
        if(FileIOSuccess)
            Logd("Successfully removed hi score file");
        else
            Loge("Could not remove hi score file : " + HiScoreFileName);
    }

    /*--------------------------------------------------------------------------------------------------*/

    @SuppressWarnings("UnnecessaryLocalVariable")
    void PrintScores()
    {
        // Prints row 0 only: the two decoded markers, then levels 0 to 79 (100 - 20), leaving out
        // the top 20 slots.
        final int NumPrintScores = MaxLevels - 20;

        System.out.format("%n");
        System.out.format("Highest Level Completed : %d%n", HiScoreArray[0][MaxLevels - 1] - 1);
        System.out.format("   Last Level Completed : %d%n", HiScoreArray[0][MaxLevels - 2] - 1);
        for (int i = 0; i < NumPrintScores; i++)
            System.out.format("High Score Level %d/%d : %d%n", i, i + 1, HiScoreArray[0][i]);
    }

    /*--------------------------------------------------------------------------------------------------*/

    public int GetHighestLevelCompleted(int _SuperLevel)
    {
        Logd("getting highest level completed from array");

        return HiScoreArray[_SuperLevel][MaxLevels - 1] - 1;  // the "- 1" is because -1 signifies that the level's not been completed yet
    }

    /*--------------------------------------------------------------------------------------------------*/

    public void SaveHighestLevelCompleted(int _Highest, int _SuperLevel)
    {
        // Stored as value + 1 so that the 0 in a new or reset grid decodes to -1; saving 4 stores
        // 5, and GetHighestLevelCompleted then returns 5 - 1 = 4.
        HiScoreArray[_SuperLevel][MaxLevels - 1] = _Highest + 1;  // always +1
        Logd("saving highest level completed to file");

        SaveScores();
    }

    /*--------------------------------------------------------------------------------------------------*/

    public int GetLastLevelCompleted(int _SuperLevel)
    {
        Logd("getting last level completed from array");
        // Slot 98 uses the same +1 encoding as slot 99: a stored 3 returns 2.
        return HiScoreArray[_SuperLevel][MaxLevels - 2] - 1;
    }

    /*--------------------------------------------------------------------------------------------------*/

    public void SaveLastLevelCompleted(int _Last, int _SuperLevel)
    {
        HiScoreArray[_SuperLevel][MaxLevels - 2] = _Last + 1;  // always +1
        Logd("saving last level completed to file");

        SaveScores();
    }

    /*--------------------------------------------------------------------------------------------------*/

    void InitDataArrays()
    {
        // initialize high score arrays
        for (int j = 0; j < MaxSuperLevels; j++)
            for (int i = 0; i < MaxLevels; i++)
                HiScoreArray[j][i] = 0;
    }

    /**
     * Sets all ten entries of Strings to Strings0; it touches neither the grid nor any file.
     */
    void InitStrings()
    {
        for (int i = 0; i < MaxStrings; i++)
            Strings[i] = Strings0;

        Strings[0] = Strings0;
    }

    /*--------------------------------------------------------------------------------------------------*/
    /*  read arrays from file  arrays must already be created and initialized */

    void GetScores()
    {
        // Set to true first so that any single failed readInt below marks the whole read as
        // failed.
        FileIOSuccess = true;

        // fopenread returns null when the file cannot be opened; the grid then keeps the values it
        // already had.
        if((HiScoreInStream = fopenread(HiScoreFileName)) == null)
        {
            Loge("Failed to open HiScoreFileName file in GetScores");
            FileIOSuccess = false;
            return;
        }

        // read array for this file
        for (int j = 0; j < MaxSuperLevels; j++)
        {
            for (int i = 0; i < MaxLevels; i++)
            {
                try {
                    // readInt takes four big-endian bytes; at end of file it throws, the slot
                    // keeps its old value and the loop goes on, so a 400-byte file fills row 0 and
                    // leaves rows 1 to 9 unchanged.
                    HiScoreArray[j][i] = HiScoreInStream.readInt();
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace(System.out);
                    FileIOSuccess = false;
                }
            }
        }

        // fclose sets FileIOSuccess to true on a clean close, so the read result is kept here and
        // combined after; without it a failed read would be reported as success.
        boolean readSuccess = FileIOSuccess;
        fclose(HiScoreInStream);
        FileIOSuccess = readSuccess && FileIOSuccess;

        if(FileIOSuccess)
            Logd("read hi scores from file " + HiScoreFileName + ". # bytes = " + String.valueOf(MaxSuperLevels * MaxLevels * 4));
        else
            Loge("error reading hi scores from file " + HiScoreFileName);
    }

    /*--------------------------------------------------------------------------------------------------*/
    /* write arrays to file */

    void SaveScores()
    {
        FileIOSuccess = true;

        // FileOutputStream truncates the existing file on open; if opening fails, the old file is
        // left as it was while the grid already holds the new value.
        if ((HiScoreOutStream = fopenwrite(HiScoreFileName)) == null)
        {
            Loge("Failed to create HiScoreFileName file in SaveScores");
            FileIOSuccess = false;
            return;
        }

        for (int j = 0; j < MaxSuperLevels; j++)
        {
            for (int i = 0; i < MaxLevels; i++)
            {
                try {
                    HiScoreOutStream.writeInt(HiScoreArray[j][i]);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    FileIOSuccess = false;
                }
            }
        }

        // Closing flushes the buffered ints into the file; before it the file may hold only part
        // of the grid.
        fclose(HiScoreOutStream);

        if(FileIOSuccess)
            Logd("wrote hi score array to file " + HiScoreFileName + ". # bytes = " + String.valueOf(MaxSuperLevels * MaxLevels * 4));
        else
            Loge("error writing hi scores to file " + HiScoreFileName);
    }

    /*--------------------------------------------------------------------------------------------------*/
    /* file in the app's private files directory */

    File GetAndroidFile(String filename)
    {
        return new File(context.getFilesDir(), filename);
    }

    /*--------------------------------------------------------------------------------------------------*/
    /* check to make sure that file exists
        logs if it is not readable or writeable
    */

    boolean FileExistsAndRW(String filename)
    {
        // Starts false so that only the exists branch returns true; the permission checks below
        // only log.
        FileIOSuccess = false;
        File file = GetAndroidFile(filename);

        if(file.exists())    // has to exist
        {
            long size = file.length();

            if (!file.canRead())
                Loge("File exists " + String.valueOf(size) + " bytes BUT not readable : " + filename);
            if (!file.canWrite())
                Loge("File exists " + String.valueOf(size) + " bytes BUT not writeable : " + filename);

            Logd("File exists " + String.valueOf(size) + " bytes : " + filename);

            FileIOSuccess = true;
        }
        else
            Loge("File does not exist : " + filename);

        return FileIOSuccess;
    }

    /*--------------------------------------------------------------------------------------------------*/

    boolean CreateFile(String filename)
    {
        File file = GetAndroidFile(filename);

        try
        {
            // Opening and at once closing a FileOutputStream leaves a zero-length file, truncating
            // one that already exists.
            FileOutputStream fos = new FileOutputStream(file);
            fos.close();
            Logd("Created new file : " + filename);

            FileIOSuccess = FileExistsAndRW(filename);  // check file
        }
        catch (IOException e)
        {
            Loge("Could not create new file : " + filename);
            FileIOSuccess = false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Loge("CreateFile error on file " + filename + " : " + e);
            FileIOSuccess = false;
        }

        return FileIOSuccess;
    }

    /*--------------------------------------------------------------------------------------------------*/

    boolean RemoveFile(String filename)
    {
        File file = GetAndroidFile(filename);

        // File.delete returns false when the file is missing or cannot be removed, so both show as
        // failure.
        FileIOSuccess = file.delete();
        if(FileIOSuccess)
            Logd("Removed file : " + filename);
        else
            Loge("Could not remove file : " + filename);

        return FileIOSuccess;
    }

    /*--------------------------------------------------------------------------------------------------*/

    DataOutputStream fopenwrite(String filename)
    {
        File file = GetAndroidFile(filename);

        try
        {
            // The buffer gathers the 4-byte writes and DataOutputStream supplies writeInt in
            // big-endian order; both catches return null, which callers must check.
            return new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        }
        catch (FileNotFoundException e)
        {
            Loge("file cannot be opened for writing : " + file);
            return null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            e.printStackTrace(System.out);
            return null;
        }
    }

    /*--------------------------------------------------------------------------------------------------*/

    DataInputStream fopenread(String filename)
    {
        File file = GetAndroidFile(filename);

        try
        {
            return new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
        }
        catch (FileNotFoundException e)
        {
            Loge("file does not exist : " + file);
            return null;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /*--------------------------------------------------------------------------------------------------*/

    void fclose(DataInputStream in)
    {
        // Reset to true first, so a clean close reports success whatever earlier calls left in the
        // flag.
        FileIOSuccess = true;

        try
        {
            in.close();
        }
        catch (IOException x)
        {
            Loge("fclose error : " + x);
            FileIOSuccess = false;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            FileIOSuccess = false;
        }
    }

    /*--------------------------------------------------------------------------------------------------*/

    void fclose(DataOutputStream out)
    {
        FileIOSuccess = true;

        try
        {
            out.close();
        }
        catch (IOException x)
        {
            Loge("fclose error : " + x);
            FileIOSuccess = false;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            FileIOSuccess = false;
        }
    }
}

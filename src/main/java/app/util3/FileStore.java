/*
 * Reads and writes files. The static helpers copy a stream or byte array into a file and create
 * missing parent directories: writeBytes and writeBytesAppend wrap the bytes in a stream for
 * writeStream, which prepares the target with createFile, which in turn calls ensureDirectory. The
 * instance methods store text or a serialized AdList under the public Downloads folder and read it
 * back. Only writeText checks storage permission, using AdSdkManager's context. I/O errors are
 * caught, their stack traces printed, and a false or null result returned.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import ads.reward.model.AdList;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ads3.AdSdkManager;

public class FileStore {

    private Context context;

    /* -----------------------------------------------------------------
    Constructor (solo el context)
    ------------------------------------------------------------------ */
    public FileStore(Context ctx) { this.context = ctx; }

    /**
     * Always passes append=false, so any existing content is replaced.
     */
    public static boolean writeBytes(File file,byte[]bytes) {

        return writeBytesAppend(file,bytes,false);
    }
    /**
     * Returns true when f already is a regular file or a new empty file was created; returns false
     * for null, an existing directory, a parent that cannot be made, or an IOException.
     */
    public static boolean  createFile(File f){

        if(f==null)
            return false;
        if(f.exists())
            return f.isFile();

        // getParentFile is null for a bare relative name, so such a file is rejected here rather
        // than created in the working directory.
        if(!ensureDirectory(f.getParentFile()))     //Crea estructura
            return false;
        try {
            return f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True if the path already is a directory or mkdirs creates it together with its missing
     * parents; null or an existing non-directory gives false.
     */
    public static boolean ensureDirectory(File directory)
    {
        if(directory==null)
            return false;

        if(directory.exists())
            return  directory.isDirectory();

        return  directory.mkdirs();
    }
    /**
     * Copies stream into file, replacing or appending according to append, and closes the stream
     * once copying has started, whether or not it succeeds.
     */
    public static boolean  writeStream(File file,InputStream stream,boolean append){


        // A null stream or a file that cannot be prepared is logged and rejected before anything
        // is opened; in that case the stream is not closed here.
        if(stream ==null||!createFile(file)){
            Log.e(Crypto.Decoder.decode(new byte[] {  }, new byte[] {  }),
                    Crypto.Decoder.decode(new byte[] {  }, new byte[] {  }) + file
                    + Crypto.Decoder.decode(new byte[] {  }, new byte[] {  }));
            return false;

        }
        OutputStream w=null;
        try {
            // 512 * 1024 = 524288 bytes, used both as the BufferedOutputStream size and as the
            // read buffer.
            int buffersize=512*1024;
            w=new BufferedOutputStream(new FileOutputStream(file,append),
                    buffersize);
            byte[] buffer=new byte[buffersize];
            int n;
            // read may fill only part of the buffer, so only the first n bytes are written; -1
            // marks the end of the stream.
            while ((n=stream.read(buffer))!=-1) {

                w.write(buffer,0,n);
            }
            // Returning here still runs the finally block, where closing w flushes the last
            // buffered bytes to the file.
            return  true;

        } catch (IOException ioe) {
            ioe.printStackTrace();
            return  false;
        }  finally {

            // The two streams are closed in separate try blocks, so a failure closing the input
            // does not skip closing the output.
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(w!=null)
                try {
                    w.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

        }

    }

    /**
     * The null check is needed because wrapping a null array in ByteArrayInputStream throws a
     * NullPointerException.
     */
    public static boolean  writeBytesAppend(File file,byte[]bytes,boolean append){
        if(bytes==null)
            return  false;

        return writeStream(file,new ByteArrayInputStream(bytes),append);

    }
    /**
     * Writes text in the platform default charset to Downloads/filename, replacing any existing
     * file; returns false without storage permission or after an I/O error.
     */
    public boolean writeText(String filename, String text) {
        boolean haspermisos=Permissions.hasStoragePermission(AdSdkManager.getInstance().getContext());
        if(!haspermisos)
            return  false;
        File downloadsDir  = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        boolean written = false;
        FileOutputStream fileOutputStream = null;
        try {
            if (!downloadsDir.exists() && !downloadsDir.isDirectory()) {

                // The result of mkdirs is ignored; a folder that is still missing surfaces as a
                // FileNotFoundException when the file is opened.
                downloadsDir.mkdirs();
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(text.getBytes());
            written = true; // Marcamos como exitoso
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return written;
    }


    /**
     * Returns the whole file decoded with the default charset, or null if it does not exist; if a
     * read fails partway, whatever was read before the failure is returned, possibly an empty
     * string.
     */
    public String readText(String filename) {
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        String resultado=null;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        boolean ex=file.exists();
        if (!ex) {
            return  resultado;
        }

        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int nread;
            while ((nread = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, nread);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

       resultado= new String(byteArrayOutputStream.toByteArray());
        return resultado;
    }
    /**
     * Serializes ad to Downloads/filename, replacing any existing file; returns true only once
     * writeObject has finished. No permission is checked here.
     */
    public boolean writeSerializable(String filename, AdList ad) {

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        ObjectOutputStream objectOutputStream = null;
        boolean written = false;

        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            objectOutputStream.writeObject(ad);
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return written;
    }
    public AdList readSerializable(String filename) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        AdList resultado = null;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        ObjectInputStream objectInputStream = null;
        try {
            // resolveClass is overridden so that any class in the stream other than AdList,
            // AdList.ReportInfo and ArrayList is rejected with an InvalidClassException before it
            // is loaded; that exception is caught below and the method returns null.
            objectInputStream = new ObjectInputStream(new FileInputStream(file)) {
                // solo las clases que writeSerializable escribe
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(AdList.class.getName()) && !name.equals(AdList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName()))
                        throw new InvalidClassException(name);
                    return super.resolveClass(desc);
                }
            };
            resultado = (AdList) objectInputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return resultado;
    }
    /**
     * Deletes Downloads/path only if it is an existing regular file; the result of delete and any
     * exception are discarded.
     */
    public void deleteDownload(String path){
        try {

            String mipath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File fichero = new File(mipath,path);
            if(fichero.isFile()&&fichero.exists()){
                fichero.delete();

            }
        }catch (Exception e){}
    }

    public static double stubDouble(float threshold) {
        return 0.7666103280099549;
    }

    public static float stubFloat() {
        return 0.647618F;
    }

    public static boolean stubBoolean(double value) {
        return false;
    }

}

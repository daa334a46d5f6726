/*
 * On launch, the activity runs an external banner routine, unpacks a zip archive stored in assets
 * into the app's private data directory, and reads a hash of its first signing certificate. It
 * then starts AppEntry and finishes itself. Extraction runs synchronously on the main thread
 * before the next activity starts. The hash is compared to a constant, but that branch is empty,
 * so it never changes the flow.
 */
package com.mycompany.myapp8;

import air.DawnOfTheSniper2Android.AppEntry;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import ru.lenovo.banner_2;

public class huluxia extends Activity {
    
    /** Unpacks the bundled asset archive into the app's data directory, skipping entries that already exist. */
     private void data(){
        String localPkgName = this.getPackageName();
        AssetManager am = getAssets();
        String fileName = "www.huluxia.com";
        
        // Entry names are appended as they are, so an entry "lib/a.so" lands at
        // /data/data/<package>/lib/a.so.
        String dest = "/data/data/" + localPkgName + "/";
        try (ZipInputStream zipis = new ZipInputStream(am.open(fileName))) {
            ZipEntry ze;
            while ( (ze = zipis.getNextEntry()) != null ) {
                File file = new File(new StringBuilder(String.valueOf(dest)).append(ze.getName()).toString());
                // Existing paths are skipped, so a changed archive never overwrites earlier
                // output, while a leftover .part file is truncated and rewritten.
                if(!file.exists()){
                    if (ze.isDirectory()) {
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        continue;
                    }
                    byte[] buffer = new byte[2048];
                    // Written under a temporary name, so an interrupted write is redone next launch.
                    File part = new File(file.getPath() + ".part");
                    // Parent directories are created here because an archive may list a file
                    // before, or without, an entry for its directory.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream fout = new FileOutputStream(part)) {

                    BufferedOutputStream bufferOut = new BufferedOutputStream(fout,2048);
                    int j;
                    // A read returns -1 at the end of the current entry, so each entry is copied
                    // in 2048-byte chunks.
                    while((j = zipis.read(buffer,0,2048)) != -1) {
                        bufferOut.write(buffer, 0, j);
                    }
                    bufferOut.flush();
                    bufferOut.close();
                    }
                    // The final name appears only after the entry is fully written, which is what
                    // the existence check relies on.
                    part.renameTo(file);
                }
            }
        } catch (Exception e) {
            // Any failure ends the whole loop, and the remaining entries wait for a later launch.
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the hashCode of the first signature, or 0 if the package lookup fails.
     */
    public int cc() {
        int sig = 0;
        try {
            
            PackageInfo packageInfo;
            packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            sig = packageInfo.signatures[0].hashCode();
            
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sig;
    }
  
   @Override
    public void onCreate(Bundle savedInstanceState) {
       banner_2.lenovo(this);
        super.onCreate(savedInstanceState);
        data();
        if(cc()!= -1523436698){
        }
        wq();
        // A duration of 1 equals Toast.LENGTH_LONG, and the two toasts are shown one after the
        // other.
        Toast.makeText(this, "www.demo-site.example", 1).show();
        Toast.makeText(this, "www.demo-site.example", 1).show();
    }
    
    public void wq() {
        Intent intent = new Intent(this, AppEntry.class);
        startActivity(intent);
        finish();
    }
    
    
}

/*
 * Downloads two VPM model files from Firebase Storage into local files supplied by the caller, and
 * reads two version strings from the Realtime Database. When a download succeeds, the matching
 * session in the VpmsSession singleton is built from the file. The FirebaseImpl callback hides the
 * check-update dialog whether the download succeeds or fails, so the caller should show that
 * dialog before starting one. The version readers attach persistent value listeners whose
 * callbacks write into MotorVersion's static fields, so readers of MotorVersion see null until the
 * first snapshot arrives. Every result comes back through Task or listener callbacks, not through
 * return values.
 */
package com.galrolin.motordetariffapp.model;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.Objects;

public class FirebaseUseCases {
    /**
     * Root of the default storage bucket, resolved when the object is constructed; both model
     * references below are children of it.
     */
    private StorageReference mStorageRef = FirebaseStorage.getInstance().getReference();
    // Create a reference to file to download
    private StorageReference DSRERef = mStorageRef.child("DSRE_Motor_SIT.vpm");
    private StorageReference DFMARef = mStorageRef.child("DFMA_SIT.vpm");
    /**
     * This is the shared singleton, so a session built by a download here is visible to every
     * other caller of VpmsSession.getInstance().
     */
    private VpmsSession vpmsSession = VpmsSession.getInstance();
    /**
     * Each call to getAppVersion or getVpmVersion reassigns one of these fields and registers a
     * further listener on it; this class never removes a listener.
     */
    private DatabaseReference mDatabaseAppVersion;
    private DatabaseReference mDatabaseVPMVersion;

    /**
     * Holds the last value the listeners saw; the callbacks write these fields and getAppVersion
     * returns appVersion.
     */
    private String appVersion;
    private String vpmVersion;
    /**
     * Both download paths call this once per attempt, on success or on failure; it is set only in
     * the constructor.
     */
    private FirebaseImpl firebaseImpl;

    public FirebaseUseCases(FirebaseImpl firebaseImpl){
        this.firebaseImpl = firebaseImpl;
    }

    /**
     * Writes the DSRE model into the given file, then builds the DSRE session from it.
     * initializeDsreSession does nothing once a DSRE session exists, so a second successful
     * download replaces the file but not the live session.
     */
    public void downloadVpmFromFirebaseDSRE(final File file){
        DSRERef.getFile(file).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // Local temp file has been created
                firebaseImpl.hideCheckUpdateDialog();
                vpmsSession.initializeDsreSession(file);
                Log.d("DSRE firebase ", file.getAbsolutePath() + " Complete");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                // A failed download closes the dialog too; the session keeps what loadVpm found.
                firebaseImpl.hideCheckUpdateDialog();
                Log.d("DSRE ", file.getName() + "Fail");
            }
        });
    }

    /**
     * Follows the same flow as the DSRE download but fills the DFMA slot of VpmsSession; a failure
     * leaves dfmaSession as it was, which is null if it was never built.
     */
    public void downloadVpmFromFirebaseDFMA(final File file){
        DFMARef.getFile(file).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // Local temp file has been created
                firebaseImpl.hideCheckUpdateDialog();
                vpmsSession.initializeDfmaSession(file);
                Log.d("DFMA firebase ", file.getAbsolutePath() + "Complete");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                firebaseImpl.hideCheckUpdateDialog();
                Log.d("DFMA ", file.getName() + " Fail");
            }
        });
    }

    /**
     * Registers a listener on the "version" node and copies every value into MotorVersion, as
     * getVpmVersion does. The returned value is whatever an earlier onDataChange stored, and it
     * stays null until the first callback arrives.
     */
    public String getAppVersion(){
        mDatabaseAppVersion = FirebaseDatabase.getInstance().getReference().child("version");
        mDatabaseAppVersion.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // requireNonNull throws if the node is missing or has been deleted, so an absent
                // "version" node raises a NullPointerException inside the callback instead of
                // storing null.
                appVersion = Objects.requireNonNull(dataSnapshot.getValue()).toString();
                MotorVersion.setAppVersion(appVersion);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        return appVersion;
    }


    /**
     * Works like getAppVersion but returns nothing; the value reaches callers only through
     * MotorVersion.getVpmVersion, after the first snapshot of "vpm_version" arrives.
     */
    public void getVpmVersion(){
        mDatabaseVPMVersion = FirebaseDatabase.getInstance().getReference().child("vpm_version");
        mDatabaseVPMVersion.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // toString turns any value type into text, so a numeric node holding 3 is stored
                // as "3".
                vpmVersion = Objects.requireNonNull(dataSnapshot.getValue()).toString();
                MotorVersion.setVpmVersion(vpmVersion);
                Log.d("vpm",vpmVersion);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Implemented by the screen that starts a download; the Task listeners call it on the main
     * thread.
     */
    public interface FirebaseImpl {
        void hideCheckUpdateDialog();
    }

}

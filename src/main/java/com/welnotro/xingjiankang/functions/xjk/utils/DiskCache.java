/*
 * Keeps one string cache per directory and process in a static map, backed by a FileCache that
 * tracks files under size and count limits. put writes a string to the key's file and registers
 * that file with the store. getAsString reads the whole file and returns its content with
 * TokenParser's prefix stripped. If TokenParser reports the entry expired, the entry is deleted
 * and null is returned. The default factories place the cache under the app cache directory with a
 * 50,000,000-byte limit.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘缓存工具类
 */
@SuppressWarnings({"AccessStaticViaInstance", "ResultOfMethodCallIgnored"})
public class DiskCache
{
    private FileCache         store;

    // The key is the absolute path plus "_" and the process id, so each process gets its own
    // instance per directory; the map is not synchronized.
    private static Map<String, DiskCache> instances = new HashMap<>();

    public static DiskCache get(final File file, final long max_size,
                          final int max_count)
    {
        // Concatenating getAbsoluteFile() yields its path, the same text as getAbsolutePath() in
        // the put below, so lookups find the stored entries.
        DiskCache cache = instances.get(file.getAbsoluteFile() + (getProcessKey()));
        if (cache == null)
        {
            cache = new DiskCache(file, max_size, max_count);
            instances.put(file.getAbsolutePath() + getProcessKey(), cache);
        }
        return cache;
    }
    private static String getProcessKey()
    {
        // For example, pid 1234 gives "_1234", which is appended to the directory path to form the
        // map key.
        return "_" + android.os.Process.myPid();
    }

    //默认50M
    public static DiskCache get(final Context ctx){
        return get(ctx, "ACache");
    }

    // 可设置存储路径
    public static DiskCache get(final Context ctx, final String cacheName){
        // Limits are 50,000,000 bytes and Integer.MAX_VALUE files, so in practice only size bounds
        // the cache.
        return get(new File(ctx.getCacheDir(), cacheName), 50000000L, Integer.MAX_VALUE);
    }

    private DiskCache(final File file, final long sizeLimit, final int countLimit){
        // mkdirs runs only when the directory is missing; if creation fails the constructor
        // throws, so no instance exists without its directory.
        if (!file.exists() && !file.mkdirs()){
            throw new RuntimeException("can't make dirs in " + file.getAbsolutePath());
        }
        store = new FileCache(this, file, sizeLimit, countLimit);
    }


    public void put(final String key, final String data){
        File file = store.getFile(key);
        BufferedWriter bufferedWriter = null;
        try{
            // FileWriter replaces any earlier content for this key and encodes with the platform
            // default charset.
            bufferedWriter = new BufferedWriter(new FileWriter(file), 1024);
            bufferedWriter.write(data);
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if (bufferedWriter != null){
                try
                {
                    bufferedWriter.flush();
                    bufferedWriter.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // This sits in finally, so the file is registered with the store even when writing
            // failed.
            store.saveFile(file);
        }
    }

    public String getAsString(final String key){
        File file = store.touchFile(key);
        String ret = null;
        BufferedReader bufferedReader = null;
        // A missing file skips the read and returns null.
        if (file.exists()){
            try
            {
                bufferedReader = new BufferedReader(new FileReader(file));
                String readString = "";
                String currentLine;
                // readLine drops line breaks, so multi-line values come back joined: "a\nb" is
                // read as "ab".
                while ((currentLine = bufferedReader.readLine()) != null)
                {
                    readString += currentLine;
                }
                if (!TokenParser.isExpired(readString)){
                    ret = TokenParser.stripPrefix(readString);
                }else{
                    // The entry is removed while the reader is still open; the finally block
                    // closes it after this early return.
                    remove(key);
                    return ret;
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }finally {
                if (bufferedReader != null){
                    try
                    {
                        bufferedReader.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The result is null when the file is absent, expired, or hit a read error.
        return ret;
    }

    public boolean remove(final String key)
    {
        return store.remove(key);
    }

    public void clear()
    {
        store.clear();
    }
}

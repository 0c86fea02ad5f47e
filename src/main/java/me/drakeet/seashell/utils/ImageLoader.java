/*
 * Uploads a bitmap as a JPEG file to the AVOS cloud store and returns its URL, and loads images
 * into an ImageView through Picasso. uploadBitmap gets its bytes from compressBitmap before
 * saving, and the string-URL loaders pass the address through addHttpsScheme and show a default
 * placeholder while loading.
 */
package me.drakeet.seashell.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import me.drakeet.seashell.R;

/**
 *  图片显示控件
 *
 */
public class ImageLoader {

    /**
     * 上传BitMap
     *
     * @param bitmap  为会上传的bitmap
     * @param quality 为压缩质量（0~100）
     * @return url 为返回的上传到服务器的url
     */
    public static String uploadBitmap(Bitmap bitmap, int quality) {
        // Every upload uses the same file name, and its bytes are the JPEG made at the given
        // quality.
        AVFile setAvatarFile = new AVFile("post_photo.jpg", compressBitmap(bitmap, quality));
        try {
            setAvatarFile.save();
        } catch (AVException e) {
            e.printStackTrace();
            // A failed save gives null instead of a URL.
            return null;
        }
        return setAvatarFile.getUrl();
    }

    private static byte[] compressBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bitMapOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bitMapOutputStream);
        try {
            bitMapOutputStream.flush();
            bitMapOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // toByteArray still works after close, because closing a ByteArrayOutputStream has no
        // effect.
        byte[] byteArray = bitMapOutputStream.toByteArray();
        return byteArray;
    }

    public static String addHttpsScheme(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        return url;
    }

    /**
     * Here the int is a drawable resource id, and no placeholder is set.
     */
    public static void loadResourceResized(ImageView imageView, int url, int width, int height) {
        Picasso.with(imageView.getContext()).load(url).resize(width, height).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        String newUrl = addHttpsScheme(url);
        Picasso.with(imageView.getContext()).load(newUrl).placeholder(R.drawable.default_logo_icon).into(imageView);
    }

    public static void loadImageResized(ImageView imageView, String url, int width, int height) {
        String newUrl = addHttpsScheme(url);
        Picasso.with(imageView.getContext()).load(newUrl)
            .resize(width, height)
            .placeholder(R.drawable.default_logo_icon)
            .into(imageView);
    }

}

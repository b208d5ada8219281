package com.telritro.wsdj.model;

/** 邮件中的图片附件：文件名和本地路径。 */
public class ImageEmailBean {
    private String fileName;
    private String imgPath;

    public ImageEmailBean() {
    }

    public ImageEmailBean(String fileName, String imgPath) {
        this.fileName = fileName;
        this.imgPath = imgPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}

/*
 * Behaves like the stock FreeMarker Configuration, except that it logs the template directory's
 * name and absolute path at debug level before passing the directory on to the superclass.
 */
package com.ry.web.html;

import freemarker.template.Configuration;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class FreemarkerConfiguration extends Configuration {

    private Logger logger = Logger.getLogger(FreemarkerConfiguration.class);


    @Override
    public void setDirectoryForTemplateLoading(File dir) throws IOException {
        logger.debug("<<< freemarker DirectoryForTemplateLoading:" + dir.getName());
        logger.debug("<<< freemarker real path DirectoryForTemplateLoading:" + dir.getAbsolutePath());
        super.setDirectoryForTemplateLoading(dir);
    }
}

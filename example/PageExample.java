/*
 * Command-line driver that builds a Freemarker-backed generator, writes one rendered page to a
 * file and prints the same render. A base generator holds the template directory and context path.
 * A clone of it receives the page's template name and output location, and then generate and
 * analysis run with the same model map.
 */
import com.ry.web.html.CommonHtmlGenerator;
import com.ry.web.html.FreemarkerConfiguration;
import com.ry.web.html.FreemarkerHtmlTemplate;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Usage: templateDir templateFileName contextRealPath outputPath outputFileName [key=value ...]
 */
public class PageExample {

    public static void main(String[] args) throws Exception {
        FreemarkerConfiguration configuration = new FreemarkerConfiguration();
        configuration.setDirectoryForTemplateLoading(new File(args[0]));
        FreemarkerHtmlTemplate template = new FreemarkerHtmlTemplate();
        template.setConfiguration(configuration);
        CommonHtmlGenerator generator = new CommonHtmlGenerator();
        generator.setTemplate(template);
        generator.setContextRealPath(args[2]);

        CommonHtmlGenerator page = CommonHtmlGenerator.clone(generator);
        page.setTemplateFileName(args[1]);
        page.setOutputPath(args[3]);
        page.setOutputFileName(args[4]);
        Map root = new HashMap();
        for (int i = 5; i < args.length; i++) {
            // Splitting with limit 2 keeps any later '=' in the value, so "q=a=b" maps q to "a=b".
            String[] pair = args[i].split("=", 2);
            root.put(pair[0], pair[1]);
        }
        page.generate(root);
        System.out.println(page.analysis(root));
    }
}

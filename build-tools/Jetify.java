// Build tool: rewrites AARs built on the old support library to androidx with the served
// jetifier-processor, as Gradle's jetifier would. Usage: java -cp <jetifier> Jetify.java file.aar ...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
        for (String path : args) {
            File in = new File(path);
            File out = new File(path + ".jetified");
            processor.transform(Collections.singleton(new FileMapping(in, out)), true);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + in.getName());
        }
    }
}

/*
 * Build step (run by build/prepare.sh): the older version's http/HttpApi calls okhttp3's own classes
 * under obfuscated member names (client.z(), new Request.Builder().a(url).a(body).d(),
 * response.c(), response.h().g(), chain.a() ...). No served okhttp3 has those members, and okhttp3's
 * class names are taken by the real library that Retrofit runs on, so no stand-in can sit beside it.
 * This step copies the served okhttp3 3.14.9 classes that the calls name into target/classes, each
 * with the called names added as one-line bridges to the real method that does the work.
 * Usage: java -cp asm.jar build/OkhttpNames.java okhttp-3.14.9.jar target/classes
 */
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class OkhttpNames {

    /** owner, called name, descriptor, real method it stands for. */
    static final String[][] NAMES = {
            {"okhttp3/OkHttpClient", "z", "()Lokhttp3/OkHttpClient$Builder;", "newBuilder"},
            {"okhttp3/OkHttpClient$Builder", "a", "(Lokhttp3/Interceptor;)Lokhttp3/OkHttpClient$Builder;", "addInterceptor"},
            {"okhttp3/Request$Builder", "a", "(Ljava/lang/String;)Lokhttp3/Request$Builder;", "url"},
            {"okhttp3/Request$Builder", "a", "(Lokhttp3/RequestBody;)Lokhttp3/Request$Builder;", "post"},
            {"okhttp3/Request$Builder", "d", "()Lokhttp3/Request;", "build"},
            {"okhttp3/Request", "a", "()Lokhttp3/HttpUrl;", "url"},
            {"okhttp3/Response", "a", "()Lokhttp3/Request;", "request"},
            {"okhttp3/Response", "c", "()I", "code"},
            {"okhttp3/Response", "g", "()Lokhttp3/Headers;", "headers"},
            {"okhttp3/Response", "h", "()Lokhttp3/ResponseBody;", "body"},
            {"okhttp3/ResponseBody", "g", "()Ljava/lang/String;", "string"},
            {"okhttp3/Interceptor$Chain", "a", "()Lokhttp3/Request;", "request"},
            {"okhttp3/Interceptor$Chain", "b", "()Lokhttp3/Connection;", "connection"},
    };

    public static void main(String[] args) throws Exception {
        File out = new File(args[1]);
        try (ZipFile jar = new ZipFile(args[0])) {
            List<String> owners = new ArrayList<>();
            for (String[] name : NAMES) {
                if (!owners.contains(name[0])) {
                    owners.add(name[0]);
                }
            }
            for (String owner : owners) {
                ZipEntry entry = jar.getEntry(owner + ".class");
                byte[] bytes;
                try (InputStream in = jar.getInputStream(entry)) {
                    bytes = in.readAllBytes();
                }
                ClassReader reader = new ClassReader(bytes);
                ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
                reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    boolean isInterface;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        isInterface = (access & Opcodes.ACC_INTERFACE) != 0;
                        super.visit(version, access, name, signature, superName, interfaces);
                    }

                    @Override
                    public void visitEnd() {
                        for (String[] name : NAMES) {
                            if (name[0].equals(owner)) {
                                bridge(cv, owner, isInterface, name[1], name[2], name[3]);
                            }
                        }
                        super.visitEnd();
                    }
                }, 0);
                File file = new File(out, owner + ".class");
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), writer.toByteArray());
            }
        }
    }

    /** public NAME(args) { return this.real(args); } */
    static void bridge(ClassVisitor cv, String owner, boolean isInterface, String name, String descriptor, String real) {
        // string() is the one real method here that throws.
        MethodVisitor mv = cv.visitMethod(Opcodes.ACC_PUBLIC, name, descriptor, null,
                real.equals("string") ? new String[] {"java/io/IOException"} : null);
        mv.visitCode();
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        int slot = 1;
        for (Type arg : Type.getArgumentTypes(descriptor)) {
            mv.visitVarInsn(arg.getOpcode(Opcodes.ILOAD), slot);
            slot += arg.getSize();
        }
        mv.visitMethodInsn(isInterface ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL, owner, real, descriptor, isInterface);
        mv.visitInsn(Type.getReturnType(descriptor).getOpcode(Opcodes.IRETURN));
        mv.visitMaxs(0, 0);
        mv.visitEnd();
    }
}

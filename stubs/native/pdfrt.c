/* Stand-in for the native PDF renderers docsrt32 (JDOCS) and ifosrt32 (JIFOS): getBA_Long puts the
   input's text lines on one PDF 1.4 page in Helvetica; empty input gives null, as a failed render does. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jbyteArray render(JNIEnv *env, jbyteArray input, jlong len)
{
	jsize n = input == NULL ? 0 : (*env)->GetArrayLength(env, input);
	if (len < n)
		n = (jsize) len;
	if (n <= 0)
		return NULL;
	jbyte *in = (*env)->GetByteArrayElements(env, input, NULL);
	char *text = malloc(9 * (size_t) n + 64);
	size_t t = sprintf(text, "BT /F1 10 Tf 12 TL 40 800 Td\n(");
	for (jsize i = 0; i < n; i++) {
		char c = in[i];
		if (c == '\n')
			t += sprintf(text + t, ") Tj T*\n(");
		else if (c != '\r') {
			if (c == '(' || c == ')' || c == '\\')
				text[t++] = '\\';
			text[t++] = c;
		}
	}
	t += sprintf(text + t, ") Tj\nET");
	(*env)->ReleaseByteArrayElements(env, input, in, JNI_ABORT);

	static const char *objs[] = {
		"<< /Type /Catalog /Pages 2 0 R >>",
		"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
		"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
		"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
	};
	char *pdf = malloc(t + 1024);
	size_t off[5], p = sprintf(pdf, "%%PDF-1.4\n");
	for (int i = 0; i < 4; i++) {
		off[i] = p;
		p += sprintf(pdf + p, "%d 0 obj\n%s\nendobj\n", i + 1, objs[i]);
	}
	off[4] = p;
	p += sprintf(pdf + p, "5 0 obj\n<< /Length %zu >>\nstream\n", t);
	memcpy(pdf + p, text, t);
	p += t;
	p += sprintf(pdf + p, "\nendstream\nendobj\n");
	size_t xref = p;
	p += sprintf(pdf + p, "xref\n0 6\n0000000000 65535 f \n");
	for (int i = 0; i < 5; i++)
		p += sprintf(pdf + p, "%010zu 00000 n \n", off[i]);
	p += sprintf(pdf + p, "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n%zu\n%%%%EOF\n", xref);

	jbyteArray out = (*env)->NewByteArray(env, (jsize) p);
	(*env)->SetByteArrayRegion(env, out, 0, (jsize) p, (const jbyte *) pdf);
	free(text);
	free(pdf);
	return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_daltafen_dip_docs_JDOCS_getBA_1Long(JNIEnv *env, jclass cls,
		jbyteArray input, jlong len, jboolean showDialog, jboolean useDebugMode)
{
	return render(env, input, len);
}

JNIEXPORT jbyteArray JNICALL Java_com_daltafen_dip_ifos_JIFOS_getBA_1Long(JNIEnv *env, jclass cls,
		jbyteArray input, jlong len, jboolean showDialog, jboolean useDebugMode)
{
	return render(env, input, len);
}

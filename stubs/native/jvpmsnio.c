/* Stand-in for the JNI glue libjvpmsnio.so and the rules runtime libvpms.so behind it: the natives of
   com.daltafen.dip.vpms.jni.VpmsJNI that the sessions call (1-byte UTF-8 buffers, the ...A calls).
   A session keeps its attributes and the text of a placeholder model, a format of this stand-in only,
   one rule a line (lines starting with # are comments):
       FIELD [CONDITION ...] = RESULT
   CONDITION is NAME=TEXT, NAME!=TEXT, NAME<NUMBER or NAME>NUMBER, an unset NAME counting as empty text.
   The first rule of FIELD whose conditions all hold gives RESULT: text in which {NAME} stands for NAME's
   value and {EXPR} for the rounded value of + - * / ( ) over numbers and names (a '|' list counts as its
   sum); or [FIELD2]: FIELD2's values '|'-joined, # in names standing for 0, 1, ... until no rule holds.
   A name's value is its attribute, else its field's rule ("no rule holds" is error 2), else return
   code -1 with the name in the field buffer (NAME.DEFAULT answers that for NAME). The choices of a
   field are the parts of its '|' list; a session's stored state is its attributes; $ names are the
   runtime's options. */
#include <jni.h>
#include <ctype.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#define F(name) JNICALL Java_com_daltafen_dip_vpms_jni_VpmsJNI_##name
#define I ((inst *) (intptr_t) h)
#define MAXS 1024

typedef struct { char *name, *value; } pair;
typedef struct { int n; pair *p; } attrs;
typedef struct { char *model; attrs at; } session;
typedef struct { char *p1, *p2, *out[3]; jint cap[3]; int id, pos; } inst; /* out: result, message, field */
typedef struct { session *s; int idx, depth, rc; char name[256], msg[320]; } ctx;
typedef struct { char *s; size_t n; } str;

static session *sessions[MAXS + 1];
static attrs options;

static void add(str *b, const char *p, size_t k)
{
	b->s = realloc(b->s, b->n + k + 1);
	memcpy(b->s + b->n, p, k);
	b->n += k;
	b->s[b->n] = 0;
}

static pair *find(attrs *a, const char *name)
{
	for (int i = 0; i < a->n; i++)
		if (!strcasecmp(a->p[i].name, name))
			return &a->p[i];
	return NULL;
}

static void set(attrs *a, const char *name, const char *value)
{
	pair *p = find(a, name);
	if (p == NULL) {
		a->p = realloc(a->p, (a->n + 1) * sizeof(pair));
		p = &a->p[a->n++];
		p->name = strdup(name);
	} else
		free(p->value);
	p->value = strdup(value);
}

static void unset(attrs *a, const char *name)
{
	pair *p = find(a, name);
	if (p != NULL) {
		free(p->name);
		free(p->value);
		*p = a->p[--a->n];
	}
}

static void clear(attrs *a)
{
	while (a->n > 0)
		unset(a, a->p[0].name);
}

static session *ses(jlong h)
{
	return I->id > 0 && I->id <= MAXS ? sessions[I->id] : NULL;
}

static int open_session(char *model, attrs *from)
{
	for (int id = 1; id <= MAXS; id++)
		if (sessions[id] == NULL) {
			session *s = sessions[id] = calloc(1, sizeof(session));
			s->model = model;
			for (int i = 0; from != NULL && i < from->n; i++)
				set(&s->at, from->p[i].name, from->p[i].value);
			return id;
		}
	free(model);
	return 0;
}

static char *fail(ctx *c, int rc, const char *name, const char *format)
{
	if (c->rc == 0) {
		c->rc = rc;
		snprintf(c->name, sizeof c->name, "%s", name);
		snprintf(c->msg, sizeof c->msg, format, name);
	}
	return NULL;
}

static size_t namelen(const char *s)
{
	size_t k = 0;
	while (isalnum((unsigned char) s[k]) || (s[k] && strchr("_[]#.$", s[k])))
		k++;
	return k;
}

static double num(const char *s)
{
	double d = 0;
	for (;;) {
		d += atof(s);
		if ((s = strchr(s, '|')) == NULL)
			return d;
		s++;
	}
}

static char *value(ctx *c, const char *ref);

static double sum(ctx *c, const char **p);

static double atom(ctx *c, const char **p)
{
	double d;
	*p += strspn(*p, " ");
	if (**p == '(') {
		(*p)++;
		d = sum(c, p);
		*p += strspn(*p, " ");
		if (**p == ')')
			(*p)++;
	} else if (**p == '-') {
		(*p)++;
		d = -atom(c, p);
	} else if (isalpha((unsigned char) **p)) {
		size_t k = namelen(*p);
		char *name = strndup(*p, k), *v = value(c, name);
		d = v != NULL ? num(v) : 0;
		*p += k;
		free(name);
		free(v);
	} else {
		char *e;
		d = strtod(*p, &e);
		if (e == *p)
			fail(c, 3, *p, "bad expression at '%s'");
		*p = e;
	}
	return d;
}

static double product(ctx *c, const char **p)
{
	double d = atom(c, p);
	for (;;) {
		*p += strspn(*p, " ");
		if (**p == '*' || **p == '/') {
			char op = *(*p)++;
			double e = atom(c, p);
			d = op == '*' ? d * e : d / e;
		} else
			return d;
	}
}

static double sum(ctx *c, const char **p)
{
	double d = product(c, p);
	for (;;) {
		*p += strspn(*p, " ");
		if (**p == '+' || **p == '-') {
			char op = *(*p)++;
			double e = product(c, p);
			d = op == '+' ? d + e : d - e;
		} else
			return d;
	}
}

static char *result(ctx *c, const char *r)
{
	str out = { NULL, 0 };
	size_t n = strlen(r);
	if (n > 2 && r[0] == '[' && r[n - 1] == ']') {
		char *field = strndup(r + 1, n - 2), *v = "";
		int idx = c->idx;
		for (c->idx = 0; v != NULL && c->idx < 100; c->idx++) {
			if ((v = value(c, field)) != NULL) {
				if (c->idx > 0)
					add(&out, "|", 1);
				add(&out, v, strlen(v));
				free(v);
			} else if (c->rc == 2)
				c->rc = 0;
		}
		c->idx = idx;
		free(field);
		if (c->rc != 0) {
			free(out.s);
			return NULL;
		}
		return out.s != NULL ? out.s : strdup("");
	}
	while (*r) {
		const char *b = strchr(r, '{'), *e = b != NULL ? strchr(b, '}') : NULL;
		if (e == NULL) {
			add(&out, r, strlen(r));
			break;
		}
		add(&out, r, b - r);
		char *x = strndup(b + 1, e - b - 1), *v;
		if (isalpha((unsigned char) x[0]) && x[namelen(x)] == 0)
			v = value(c, x);
		else {
			const char *p = x;
			double d = sum(c, &p);
			if (*p)
				fail(c, 3, p, "bad expression at '%s'");
			v = malloc(32);
			snprintf(v, 32, "%lld", (long long) (d < 0 ? d - 0.5 : d + 0.5));
		}
		free(x);
		if (c->rc != 0) {
			free(v);
			free(out.s);
			return NULL;
		}
		add(&out, v, strlen(v));
		free(v);
		r = e + 1;
	}
	return out.s != NULL ? out.s : strdup("");
}

static char *word(char **p)
{
	char *w = *p + strspn(*p, " \t\r");
	*p = w + strcspn(w, " \t\r");
	if (**p)
		*(*p)++ = 0;
	return *w ? w : NULL;
}

/* 1 when the condition holds, 0 when not, -1 on an error */
static int condition(ctx *c, char *t)
{
	char *op = t + strcspn(t, "!<>="), o = *op, *v;
	if (o == 0 || op == t) {
		fail(c, 3, t, "bad condition '%s'");
		return -1;
	}
	*op = 0;
	if ((v = value(c, t)) == NULL && c->rc != -1)
		return -1;
	c->rc = 0;
	const char *s = v != NULL ? v : "", *arg = op + (o == '!' ? 2 : 1);
	int holds = o == '<' ? num(s) < atof(arg) : o == '>' ? num(s) > atof(arg) : (strcmp(s, arg) == 0) == (o == '=');
	free(v);
	return holds;
}

static char *rule(ctx *c, const char *name, int *defined)
{
	char *v = NULL;
	if (c->depth >= 40)
		return fail(c, 3, name, "rules nest too deep at %s");
	c->depth++;
	for (const char *l = c->s->model; *l && v == NULL && c->rc == 0; l += strcspn(l, "\n"), l += *l != 0) {
		char *line = strndup(l, strcspn(l, "\n")), *p = line, *t = word(&p);
		if (t != NULL && t[0] != '#' && !strcasecmp(t, name)) {
			int holds = 1;
			*defined = 1;
			while ((t = word(&p)) != NULL && strcmp(t, "=") && holds > 0)
				holds = condition(c, t);
			if (holds > 0 && t != NULL) {
				for (size_t k = strlen(p); k > 0 && strchr(" \t\r", p[k - 1]); k--)
					p[k - 1] = 0;
				v = result(c, p + strspn(p, " \t"));
			}
		}
		free(line);
	}
	c->depth--;
	if (v == NULL && *defined)
		fail(c, 2, name, "no rule of %s holds");
	return v;
}

static char *value(ctx *c, const char *ref)
{
	char name[256], *t = name, *v;
	int defined = 0;
	for (; *ref && t < name + sizeof name - 12; ref++)
		if (*ref == '#')
			t += sprintf(t, "%d", c->idx);
		else
			*t++ = *ref;
	*t = 0;
	if (name[0] == '$') {
		pair *o = find(&options, name);
		return strdup(!strcasecmp(name, "$VERSION") ? "jvpmsnio stand-in runtime 1.0" : o != NULL ? o->value : "");
	}
	pair *a = c->s != NULL ? find(&c->s->at, name) : NULL;
	if (a != NULL)
		return strdup(a->value);
	if (c->s != NULL && ((v = rule(c, name, &defined)) != NULL || defined))
		return v;
	size_t n = strlen(name);
	if (n > 8 && !strcasecmp(name + n - 8, ".DEFAULT"))
		name[n - 8] = 0;
	return fail(c, -1, name, "no value for %s");
}

static void put(inst *in, int k, const char *s)
{
	size_t n = strlen(s);
	if (n > (size_t) in->cap[k] - 1)
		n = in->cap[k] - 1;
	memcpy(in->out[k], s, n);
	in->out[k][n] = 0;
}

static void answer(inst *in, const char *r, const char *m, const char *f)
{
	put(in, 0, r);
	put(in, 1, m);
	put(in, 2, f);
}

static char *buffer(JNIEnv *env, jobject bb)
{
	return (*env)->GetDirectBufferAddress(env, bb);
}

JNIEXPORT jint F(getJniVersion)(JNIEnv *env, jclass cl)
{
	return 300;
}

JNIEXPORT jstring F(getVersionString)(JNIEnv *env, jclass cl)
{
	return (*env)->NewStringUTF(env, "jvpmsnio stand-in 3.00");
}

JNIEXPORT jstring F(getLastDlError)(JNIEnv *env, jclass cl)
{
	return (*env)->NewStringUTF(env, "");
}

/* the stand-in is its own runtime, whatever the runtime's name */
JNIEXPORT jlong F(getLibraryHandle)(JNIEnv *env, jclass cl, jstring name)
{
	return 1;
}

JNIEXPORT jint F(getcharacterbytes)(JNIEnv *env, jclass cl, jlong lib)
{
	return 1;
}

JNIEXPORT jlong F(getHandleForRuntimeLibrary)(JNIEnv *env, jclass cl, jlong lib)
{
	return (jlong) (intptr_t) calloc(1, sizeof(inst));
}

JNIEXPORT void F(dispose)(JNIEnv *env, jclass cl, jlong h)
{
	free(I);
}

JNIEXPORT void F(setParameter1)(JNIEnv *env, jclass cl, jlong h, jobject bb)
{
	I->p1 = buffer(env, bb);
}

JNIEXPORT void F(setParameter2)(JNIEnv *env, jclass cl, jlong h, jobject bb)
{
	I->p2 = buffer(env, bb);
}

JNIEXPORT void F(setResult)(JNIEnv *env, jclass cl, jlong h, jobject bb, jint n)
{
	I->out[0] = buffer(env, bb);
	I->cap[0] = n;
}

JNIEXPORT void F(setMessage)(JNIEnv *env, jclass cl, jlong h, jobject bb, jint n)
{
	I->out[1] = buffer(env, bb);
	I->cap[1] = n;
}

JNIEXPORT void F(setField)(JNIEnv *env, jclass cl, jlong h, jobject bb, jint n)
{
	I->out[2] = buffer(env, bb);
	I->cap[2] = n;
}

JNIEXPORT jint F(loadsessionA)(JNIEnv *env, jclass cl, jlong h)
{
	FILE *f = fopen(I->p1, "rb");
	str model = { NULL, 0 };
	char b[4096];
	size_t k;
	if (f == NULL)
		return 0;
	add(&model, "", 0);
	while ((k = fread(b, 1, sizeof b, f)) > 0)
		add(&model, b, k);
	if (ferror(f)) { /* a folder, for one, opens but does not read */
		fclose(f);
		free(model.s);
		return 0;
	}
	fclose(f);
	return I->id = open_session(model.s, NULL);
}

JNIEXPORT jint F(cloneSession)(JNIEnv *env, jclass cl, jlong h)
{
	session *s = ses(h);
	return s != NULL ? open_session(strdup(s->model), &s->at) : 0;
}

JNIEXPORT void F(associate)(JNIEnv *env, jclass cl, jlong h, jint id)
{
	I->id = id;
}

JNIEXPORT jint F(closesession)(JNIEnv *env, jclass cl, jlong h)
{
	session *s = ses(h);
	if (s == NULL)
		return 0;
	clear(&s->at);
	free(s->at.p);
	free(s->model);
	free(s);
	sessions[I->id] = NULL;
	I->id = 0;
	return 1;
}

/* $ names are options of the runtime, set with or without a session */
JNIEXPORT jint F(setvarA)(JNIEnv *env, jclass cl, jlong h)
{
	session *s = ses(h);
	if (I->p1[0] != '$' && s == NULL)
		return 0;
	set(I->p1[0] == '$' ? &options : &s->at, I->p1, I->p2);
	return 1;
}

JNIEXPORT jint F(resetvarA)(JNIEnv *env, jclass cl, jlong h)
{
	session *s = ses(h);
	if (I->p1[0] != '$' && s == NULL)
		return 0;
	unset(I->p1[0] == '$' ? &options : &s->at, I->p1);
	return 1;
}

JNIEXPORT jint F(resetA)(JNIEnv *env, jclass cl, jlong h)
{
	session *s = ses(h);
	if (s == NULL)
		return 0;
	clear(&s->at);
	return 1;
}

JNIEXPORT jint F(computeA)(JNIEnv *env, jclass cl, jlong h)
{
	ctx c = { ses(h) };
	char *v = value(&c, I->p1);
	if (v != NULL)
		answer(I, v, "", "");
	else
		answer(I, "", c.msg, c.name);
	free(v);
	return c.rc;
}

/* one element a call: the parts of the field's '|' list as values, then 0; an empty field name restarts */
JNIEXPORT jint F(choiceA)(JNIEnv *env, jclass cl, jlong h)
{
	ctx c = { ses(h) };
	char *v = I->p1[0] ? value(&c, I->p1) : strdup(""), *s = v;
	int rc = v == NULL ? -1 : 0;
	for (int i = 0; s != NULL && i < I->pos; i++)
		if ((s = strchr(s, '|')) != NULL)
			s++;
	if (v == NULL)
		answer(I, "", c.msg, c.rc == -1 ? c.name : I->p1);
	else if (s != NULL && *v) {
		s[strcspn(s, "|")] = 0;
		answer(I, s, "", "");
		rc = 1;
	} else
		answer(I, "", "", "");
	I->pos = rc == 1 ? I->pos + 1 : 0;
	free(v);
	return rc;
}

/* the state is the attributes as name\0value\0...; without an array only its size is given */
static jint store(JNIEnv *env, jlong h, jbyteArray array)
{
	session *s = ses(h);
	str b = { NULL, 0 };
	add(&b, "", 0);
	for (int i = 0; s != NULL && i < s->at.n; i++) {
		add(&b, s->at.p[i].name, strlen(s->at.p[i].name) + 1);
		add(&b, s->at.p[i].value, strlen(s->at.p[i].value) + 1);
	}
	jint n = (jint) b.n;
	if (array != NULL) {
		if (n > (*env)->GetArrayLength(env, array))
			n = (*env)->GetArrayLength(env, array);
		(*env)->SetByteArrayRegion(env, array, 0, n, (jbyte *) b.s);
	}
	free(b.s);
	return n;
}

JNIEXPORT jint F(storesession)(JNIEnv *env, jclass cl, jlong h, jbyteArray array)
{
	return store(env, h, array);
}

JNIEXPORT jint F(storesessionx)(JNIEnv *env, jclass cl, jlong h, jint mode, jbyteArray array)
{
	return store(env, h, array);
}

JNIEXPORT jint F(restoresession)(JNIEnv *env, jclass cl, jlong h, jbyteArray array)
{
	session *s = ses(h);
	if (s == NULL)
		return 0;
	jsize n = (*env)->GetArrayLength(env, array);
	char *b = malloc(n + 2), *p = b;
	(*env)->GetByteArrayRegion(env, array, 0, n, (jbyte *) b);
	b[n] = b[n + 1] = 0;
	clear(&s->at);
	for (; p < b + n; p += strlen(p) + 1, p += strlen(p) + 1)
		set(&s->at, p, p + strlen(p) + 1);
	free(b);
	return 1;
}

JNIEXPORT jint F(precomputeA)(JNIEnv *env, jclass cl, jlong h)
{
	return F(computeA)(env, cl, h);
}

/* a field is available where the session's model has a rule for it or its NAME.DEFAULT; there are no
   more messages; nothing is cached to unload */
JNIEXPORT jint F(availableA)(JNIEnv *env, jclass cl, jlong h)
{
	session *s = ses(h);
	char *dflt = malloc(strlen(I->p2) + 9);
	int found = 0;
	sprintf(dflt, "%s.DEFAULT", I->p2);
	for (const char *l = s != NULL ? s->model : ""; *l && !found; l += strcspn(l, "\n"), l += *l != 0) {
		char *line = strndup(l, strcspn(l, "\n")), *p = line, *t = word(&p);
		found = t != NULL && t[0] != '#' && (!strcasecmp(t, I->p2) || !strcasecmp(t, dflt));
		free(line);
	}
	free(dflt);
	return found;
}

JNIEXPORT jint F(moremessageA)(JNIEnv *env, jclass cl, jlong h)
{
	return 0;
}

JNIEXPORT jint F(unloadruntimeA)(JNIEnv *env, jclass cl, jlong h)
{
	return 1;
}

JNIEXPORT jint F(unloadall)(JNIEnv *env, jclass cl, jlong h)
{
	return 1;
}

JNIEXPORT void F(disposeLibraryHandle)(JNIEnv *env, jclass cl, jlong lib)
{
}

// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.autowired;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.g.seed.util.SrcDynamicAccess;

/**
 * Builds views: an @Autowired view gets its layout inflated into it, its @InjectView fields (id
 * named like the field), @OnClick / @OnClick2 handlers and @Inject values, then ready().
 */
public class ViewManager {

	private GIntent intent;
	private View view;
	private Params params;

	public ViewManager(GIntent intent) {
		this.intent = intent;
	}

	public ViewManager(View view, Params params) {
		this.view = view;
		this.params = params;
	}

	/** Inflates the intent's layout and builds every @Autowired view in it. */
	public View create() {
		View root = LayoutInflater.from(intent.getContext()).inflate(intent.getLayoutId(), null);
		build(root);
		return root;
	}

	/** Fills the given @Autowired view with its Params, its layout and its views. */
	public View flate() {
		injectParams(view, params);
		build(view);
		return view;
	}

	/** Gives the view's @Inject fields new data; the caller refreshes the view. */
	public static void dataChange(View view, Object data) {
		injectParams(view, new Params(data));
	}

	/** Builds the @Autowired views under v, inner ones first. */
	public static void build(View v) {
		Autowired a = v.getClass().getAnnotation(Autowired.class);
		if (a != null && a.value() != 0) {
			LayoutInflater.from(v.getContext()).inflate(a.value(), (ViewGroup) v, true);
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				build(g.getChildAt(i));
			}
		}
		if (a != null) {
			inject(v, v);
			if (v instanceof ViewManagerCallBack) {
				((ViewManagerCallBack) v).ready(new GIntent(v.getContext(), a.value()));
			}
		}
	}

	/** Fills owner's @InjectView fields from the views under root and wires its click handlers. */
	public static void inject(final Object owner, View root) {
		for (Class<?> c = owner.getClass(); isOwn(c); c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.isAnnotationPresent(InjectView.class)) {
					int id = SrcDynamicAccess.getId(root.getContext(), f.getName());
					set(f, owner, id == 0 ? null : root.findViewById(id));
				}
				OnClick onClick = f.getAnnotation(OnClick.class);
				if (onClick != null) {
					View target = (View) get(f, owner);
					if (target != null) {
						target.setOnClickListener(click(owner, method(owner.getClass(), onClick.value())));
					}
				}
			}
			for (Method m : c.getDeclaredMethods()) {
				OnClick2 onClick2 = m.getAnnotation(OnClick2.class);
				View target = onClick2 == null ? null : root.findViewById(onClick2.value());
				if (target != null) {
					target.setOnClickListener(click(owner, m));
				}
			}
		}
	}

	static void injectParams(Object owner, Params params) {
		for (Class<?> c = owner.getClass(); isOwn(c); c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				Inject inject = f.getAnnotation(Inject.class);
				if (inject != null) {
					set(f, owner, params.get(inject.value()));
				}
			}
		}
	}

	private static boolean isOwn(Class<?> c) {
		return c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java.");
	}

	private static Method method(Class<?> c, String name) {
		for (; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredMethod(name, View.class);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new IllegalArgumentException("no method " + name + "(View)");
	}

	private static View.OnClickListener click(final Object owner, final Method m) {
		m.setAccessible(true);
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					m.invoke(owner, v);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				} catch (InvocationTargetException e) {
					Throwable t = e.getCause();
					throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
				}
			}
		};
	}

	private static void set(Field f, Object owner, Object value) {
		try {
			f.setAccessible(true);
			f.set(owner, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object get(Field f, Object owner) {
		try {
			f.setAccessible(true);
			return f.get(owner);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}

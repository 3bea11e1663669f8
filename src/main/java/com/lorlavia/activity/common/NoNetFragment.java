/*
 * A fragment that shows the no-network layout while PublicMethod.checkWirelessNetwork reports no
 * connection. The check runs in onStart and again on each tap of the view, and each tap is then
 * passed to the listener registered with setNoNetClickListener. The check hides the view when a
 * network is found and shows it otherwise.
 */
package com.lorlavia.activity.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.PublicMethod;

public class NoNetFragment extends Fragment implements View.OnClickListener {
	private Bitmap bitmap;
	private int degrean = 0;
	private boolean bNum = false;
	private ImageView tempImageView;
	private MatrixImageView mMatrixImageView;
	private NoNetView.NoNetClickListener mListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.no_net_layout, container, false);
		tempImageView = (ImageView) view.findViewById(R.id.tempImageView);
		bitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.no_net);
		view.setOnClickListener(this);
		return view;
	}

	public void setNoNetClickListener(NoNetView.NoNetClickListener listener) {
		mListener = listener;
	}

	/**
	 * Reads getView(), so it needs onCreateView to have run; with no attached activity, the result
	 * is false and the view is shown.
	 */
	public boolean checkWirelessNetwork() {
		Activity activity = getActivity();
		boolean mhasNet = false;
		if (activity != null) {
			mhasNet = PublicMethod.checkWirelessNetwork(activity);
		}
		if (mhasNet == true) {
			getView().setVisibility(View.GONE);
		}else{
			getView().setVisibility(View.VISIBLE);
		}
		return mhasNet;
	}

	private void turnPost() {
		int mWidth = bitmap.getWidth();
		int mHeight = bitmap.getHeight();
		if (degrean > 5) {
			bNum = true;
		}
		if (bNum) {
			degrean--;
		}
		if (degrean < 0) {
			bNum = false;
		}
		if (!bNum) {
			degrean++;
		}
		// 定义矩阵对象
		Matrix mt = new Matrix();
		mt.postRotate(degrean * 5);
		Bitmap turnBmp = Bitmap
				.createBitmap(bitmap, 0, 0, mWidth, mHeight, mt, true);
		tempImageView.setImageBitmap(turnBmp);
	}

	private void testTranslate() {
		Matrix matrix = new Matrix();
		matrix.postTranslate(20, 20);
		mMatrixImageView.setImageMatrix(matrix);
		
	}

	public void showView() {
		getView().setVisibility(View.VISIBLE);
	}

	@Override
	public void onStart() {
		// Runs the check before super.onStart, so the layout is already shown or hidden by the
		// time the fragment starts.
		checkWirelessNetwork();
		super.onStart();
	}

	@Override
	public void onClick(View v) {
		// The check has already hidden the view when a network is found; the listener is notified
		// on every tap, whatever the result.
		if(checkWirelessNetwork() == true){
			getView().setVisibility(View.GONE);
		}
		if (mListener != null) {
			mListener.TouchView();
		}
	}

	class MatrixImageView extends ImageView {
		private Matrix mMatrix = new Matrix();
		private Bitmap mBitmap;

		public MatrixImageView(Context context, Bitmap bitmap) {
			super(context);
			mBitmap = bitmap;
			System.out.print("11111111111111");
		}

		@Override
		protected void onDraw(Canvas canvas) {
			System.out.println("---> onDraw");
			canvas.drawBitmap(mBitmap, 0, 0, null);
			canvas.drawBitmap(mBitmap, mMatrix, null);
			super.onDraw(canvas);
		}

		@Override
		public void setImageMatrix(Matrix matrix) {
			System.out.println("---> setImageMatrix");
			mMatrix.set(matrix);
			super.setImageMatrix(matrix);
		}

		public Bitmap getBitmap() {
			System.out.println("---> getBitmap");
			return mBitmap;
		}
	}
}

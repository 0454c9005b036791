/*
 * Lets the user pan and pinch-zoom a picture under a square window, then returns that square
 * resized as the result. onCreate loads the image from the intent data and posts init,
 * scalePictureToFullCropper and moveToCenter to run after layout, because the square's position
 * comes from the view's measured size. onTouchEvent picks the single-finger pan handler or the
 * two-finger zoom handler by pointer count, and both handlers write the shared pictureMatrix and
 * basePoint. On confirm, crop redraws the picture through pictureMatrix into a resultSize square,
 * which is returned as Base64 text or as an image Uri.
 */
package com.teltaria.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ImageUtil;
import com.teltaria.framework.common.ZhanqiStorageManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 设置头像界面
 *
 */
public class PictureCropperActivity extends Activity {

	/**
	 * Same strings as the extra keys that initData reads and onCrop writes, though those methods
	 * use the literals directly.
	 */
	public static final String RET_TYPE_BASE64 = "base64";
	public static final String RET_TYPE_SIZE = "size";
	
	//允许移动的图片（用于在手移动的时候处理）
	private ImageView pictureView;
	//确定按钮
	private View sureView;
	//遮在图片上方的布局
	private View topmaskView;
	//遮在图片下方的布局
	private View bottommaskView;

	//图片本身
	private Bitmap picture;
	//图片的矩阵变化
	private Matrix pictureMatrix;
	//基本距离（手指移动时的基点等）
	private Point basePoint;
	//移动处理
	private View.OnTouchListener moveHandler;
	//放大处理
	private View.OnTouchListener scaleHandler;
	//当前使用的Touch处理器
	private View.OnTouchListener touchHandler;
	//图片位置区域
	private Rect cropperAreas;
	
	//返回图片的大小
	private int resultSize;
	
	//返回图片的类型
	private boolean isBase64;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.picturecropper_activity);
		
		// initComponent must run first so initData finds the views. Its posted Runnable runs only
		// after layout, and by then initData has already set pictureMatrix, basePoint and the
		// bitmap.
		initComponent();
		initData();
	}

	private void initComponent(){
		topmaskView = findViewById(R.id.picturecropper_topmask);
		bottommaskView = findViewById(R.id.picturecropper_bottommask);
		pictureView = findViewById(R.id.picturecropper_picture);
		sureView = findViewById(R.id.picturecropper_sure);
		
		/*
		 * NOTE :
		 * 一定要在pictureView构造完成后才可以取值。否则都是0
		 */
		pictureView.post(new Runnable() {
			@Override
			public void run() {
				// Order matters: init sets cropperAreas, which the scaling step uses, and centring
				// comes after scaling so it uses the scaled size. basePoint is still (0,0) here,
				// so the scale pivots on the view's top-left corner.
				init();
				scalePictureToFullCropper();
				moveToCenter();
			}
		});
	}

	private void initData(){
		// touchHandler starts as the pan handler, and onTouchEvent swaps it on each event.
		moveHandler = new SingleFingerTouchMoveHandler();
		scaleHandler = new DoubleFingerTouchScaleHandler();
		touchHandler = moveHandler;
		
		basePoint = new Point();
		// Copies the view's current matrix. Once ScaleType.MATRIX is set on the next line, every
		// later change goes through this copy and setImageMatrix.
		pictureMatrix = new Matrix(pictureView.getImageMatrix());

		pictureView.setScaleType(ImageView.ScaleType.MATRIX);
		// Stays disabled until a bitmap loads, so onCrop cannot be reached without a picture.
		sureView.setEnabled(false);
		
		Intent intent = getIntent();
		// With no intent, resultSize stays 0, picture stays null and the button stays disabled.
		// The posted layout steps still run, and the picture-based ones return early on null.
		if (intent == null) {
			return ;
		}
		
		//设置尺寸，默认为100
		resultSize = intent.getIntExtra("size", 100);
		//设置返回类型，默认为false
		isBase64 = intent.getBooleanExtra("base64", false);
		//设置要裁剪的图片路径
		Uri uri = intent.getData();
		try {
			// Any failure is only logged; picture stays null and the confirm button stays
			// disabled.
			picture = ImageUtil.getBitmap(this, uri);
			if (picture != null) {
				pictureView.setImageBitmap(picture);
				sureView.setEnabled(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//初始化和图片显示
	private void init(){
		// The square's side equals the view width and the square is centred vertically. For
		// example, a 1080x1920 view gives top = (1920-1080)/2 = 420 and an area of
		// (0,420)-(1080,1500).
		int cropperSize = pictureView.getWidth();
		//定初始位置
		int top = (pictureView.getHeight() - cropperSize)/2;
		
		/*NOTE
		 * topmaskView和bottommaskView在各自容器中的高度如果不重新设置是无法改变的。布局会保持之前的样式，不会自适应
		 */
		ViewGroup.LayoutParams topmaskLayoutParams = topmaskView.getLayoutParams();
		// Both masks get height top, so they cover the strips of the view above and below the
		// square.
		topmaskLayoutParams.height = top;
		topmaskView.setLayoutParams(topmaskLayoutParams);

		ViewGroup.LayoutParams bottommaskLayoutParams = bottommaskView.getLayoutParams();
		bottommaskLayoutParams.height = top;
		bottommaskView.setLayoutParams(bottommaskLayoutParams);
		
		//所选区域位置
		cropperAreas = new Rect(0, top, 0 + cropperSize, top + cropperSize);
	}
	
	public void onCancel(View view){
		debug("cancel");
		setResult(RESULT_CANCELED);
		finish();
	}
	/**
	 * If Base64 encoding throws, no result is set before finish, so the caller gets Activity's
	 * default RESULT_CANCELED.
	 */
	public void onCrop(View view){
		debug("crop");
		Bitmap bitmap = crop();
		//将裁剪后的图片（base64或图片地址）作为返回结果，传递给调用者
		Intent data = new Intent();
		if(isBase64) {
			try {
				String value = ImageUtil.bitmapToBase64(bitmap);
				data.putExtra("base64", value);
				setResult(RESULT_OK, data);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try{
				// insertImage returns null when it cannot store the image; the bitmap is then
				// written to a cache file and that file's Uri is returned instead. Any exception
				// here shows a toast and leaves no result set.
				String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "icon", "icon");
				Uri uri = null;
				if(url != null) {
					uri = Uri.parse(url);
				} else {
					File file = saveImageFile(bitmap, "avatar.jpg");
					uri = Uri.fromFile(file);
				}
				data.setData(uri);
				setResult(RESULT_OK, data);
			}catch (Exception e){
				Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
		finish();
	}
	//裁剪图片
	private Bitmap crop(){
		//初始化bitmap对象
		Bitmap bitmap = Bitmap.createBitmap(resultSize, resultSize, Bitmap.Config.ARGB_8888);
		//创建一个画布
		Canvas canvas = new Canvas(bitmap);
		//处理抗锯齿
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		//设置图片与容器的关系
		Matrix matrix = new Matrix(pictureMatrix);
		//坐标系原点移至截取的图片左上角
		matrix.postTranslate(0, -cropperAreas.top);
		//缩放图片到指定尺寸
		float scale = (resultSize * 1.0f) / cropperAreas.width(); 
		// The area's left edge is 0, so only the vertical shift is needed. The scale then maps the
		// area's width onto resultSize; for example, a width of 1080 with size 100 gives 100/1080
		// ≈ 0.0926. Anything outside the square falls off the bitmap's edges.
		matrix.postScale(scale, scale);
		//将图片绘制到画布上
		canvas.drawBitmap(picture, matrix, paint);
		return bitmap;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The Activity receives the touches its views do not consume. Exactly two pointers select
		// the zoom handler; one pointer, or three or more, fall back to the pan handler.
		int pointCount = event.getPointerCount();
		if(pointCount == 2) {
			touchHandler = scaleHandler;
			// 屏幕上有两个手指
			int action = event.getAction();
			if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
	            // 有一个手指抬起，以另一个手指的位置为基点
	            int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	            // With two pointers, the finger still down has the other index: lifting 0 leaves
	            // 1, and lifting 1 leaves 0. Storing its position in basePoint lets panning
	            // continue from there without a jump, and it gives the zoom handler's refill step
	            // its pivot.
	            int remainingIndex = (~pointerIndex)  & 1;
	            int x = (int) event.getX(remainingIndex);
	            int y = (int) event.getY(remainingIndex);
	            basePoint.set(x, y);
			}
		} else {
			touchHandler = moveHandler;
		}
		
		return touchHandler.onTouch(pictureView, event);
	}

	//单手指移动态图片
	private class SingleFingerTouchMoveHandler implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			// getAction is compared unmasked, so pointer-up and pointer-down actions, which carry
			// an index, match no case here.
			switch (event.getAction()) {
			//第一个手指点下屏幕
			case MotionEvent.ACTION_DOWN: 
				basePoint.set(x, y);
				break;
			//放在屏幕上的手指开始移动
			case MotionEvent.ACTION_MOVE: 
				int offsetX = x - basePoint.x;
				int offsetY = y - basePoint.y;
				
				// Each move shifts by the change since the last event and then resets basePoint,
				// so no movement is applied twice.
				pictureMatrix.postTranslate(offsetX, offsetY);
				pictureView.setImageMatrix(pictureMatrix);
				basePoint.set(x, y);
				
				break;
			case MotionEvent.ACTION_UP: 
				//手指抬起来了。但刚才是单手指移动的，所以肯定是最后一个手指
				//移动 后，矫正位置
				movePictureInCropperBounds();
				break;
			}
			return true;
		}
	
	}

	//移动图片到裁剪框区域
	private void movePictureInCropperBounds(){
		if (picture == null) {
			return ;
		}
		// Reads the translation and scale from the matrix to find the picture's on-screen edges.
		// This relies on the matrix having no rotation or skew, and the handlers here only ever
		// translate and scale.
		float[] values = new float[9];
		pictureMatrix.getValues(values);
		
		float xscale = values[Matrix.MSCALE_X];
		float yscale = values[Matrix.MSCALE_Y];
		
		float imgLeft = values[Matrix.MTRANS_X];
		float imgTop = values[Matrix.MTRANS_Y];
		
		float imgRealWidth = picture.getWidth() * xscale;
		float imgRealHeight = picture.getHeight() * yscale;
		
		float imgRight = imgLeft + imgRealWidth;
		float imgBottom = imgTop + imgRealHeight;
		
		float offsetLeft = 0;
		float offsetTop = 0;
		
		if (imgLeft > cropperAreas.left) {//图片向右移动了
			offsetLeft = cropperAreas.left - imgLeft;
		} 
		if(imgTop > cropperAreas.top) {//图片向下移动了
			offsetTop = cropperAreas.top - imgTop;
		}
		
		// The right and bottom gaps are checked after the left and top ones and override them when
		// both hold, i.e. when the picture is narrower or shorter than the square. The picture
		// then aligns to the square's right or bottom edge.
		if (imgRight < cropperAreas.right) {//图片向左移动了
			offsetLeft = cropperAreas.right - imgRight;
		}
		if(imgBottom < cropperAreas.bottom) {//图片向上移动了
			offsetTop = cropperAreas.bottom - imgBottom;
		}
		//移动到裁剪区域
		pictureMatrix.postTranslate(offsetLeft, offsetTop);
		pictureView.setImageMatrix(pictureMatrix);
	}
	
	
	//放大图片到完全填满
	private void scalePictureToFullCropper() {
		if (picture == null) {
			return ;
		}
		float[] values = new float[9];
		pictureMatrix.getValues(values);
		
		float xscale = values[Matrix.MSCALE_X];
		float yscale = values[Matrix.MSCALE_Y];
		
		float imgRealWidth = picture.getWidth() * xscale;
		float imgReadlHeight = picture.getHeight() * yscale;
		
		float resultScale = 1;
		int cropperWidth = cropperAreas.width();
		int cropperHeight = cropperAreas.height();
		
		// Scales up only when a side is smaller than the square, using the larger ratio so both
		// sides cover it. For example, 200x100 against 300x300 gives ratios 1.5 and 3, so the
		// factor is 3 and the picture becomes 600x300. Otherwise the factor stays 1 and nothing
		// changes.
		if (imgRealWidth < cropperWidth || imgReadlHeight < cropperHeight) {
			float scaleX = cropperWidth / imgRealWidth;
			float scaleY = cropperHeight / imgReadlHeight;
			
			resultScale = Math.max(scaleX, scaleY);
		}
		
		// The pivot is basePoint: (0,0) at start, or the remaining finger's position after a
		// pinch.
		pictureMatrix.postScale(resultScale, resultScale, basePoint.x, basePoint.y);
		pictureView.setImageMatrix(pictureMatrix);
	}
	//两指滑动，放大、缩小图片
	private class DoubleFingerTouchScaleHandler implements View.OnTouchListener {
		private float baseLen; // 缩放的基准长度
		private PointF midPoint = new PointF();

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only reached while exactly two pointers are down, which includes the second finger's
			// POINTER_DOWN and the first lift's POINTER_UP.
			int action = event.getAction() & MotionEvent.ACTION_MASK;

			switch (action) {
				// 有一个手指离开屏幕，但还有其它手指在屏幕上
				case MotionEvent.ACTION_POINTER_UP:
					// Ends a pinch by refilling the square if the picture was shrunk too far,
					// pivoting on the remaining finger that onTouchEvent has just stored in
					// basePoint.
					scalePictureToFullCropper();
					break;
				// 当屏幕上已经有一个手指了，这时又有一个手指按下屏幕
				case MotionEvent.ACTION_POINTER_DOWN:
					baseLen = countTwoTouchPointLen(event);
					break;
				case MotionEvent.ACTION_MOVE:
					float newLen = countTwoTouchPointLen(event);
					// Each move multiplies by the ratio since the previous event and then stores
					// the new length, so the per-event scales compound into the ratio since
					// POINTER_DOWN.
					float scale = newLen / baseLen;

					//根据两指的中点缩放
					PointF centerpoint = countTwoTouchPointMiddlePoint(event);
					pictureMatrix.postScale(scale, scale, centerpoint.x, centerpoint.y);
					pictureView.setImageMatrix(pictureMatrix);

					//更新基准长度
					baseLen = newLen;
					break;
				default:
					break;
			}
			return true;
		}
		//计算两个手指的中点坐标
		private PointF countTwoTouchPointMiddlePoint(MotionEvent event){
			float cx = (event.getX(0) + event.getX(1)) / 2;
			float cy = (event.getY(0) + event.getY(1)) / 2;

			// Reuses one PointF, so a returned point is overwritten by the next call.
			midPoint.set(cx, cy);

			return midPoint;
		}
		private float countTwoTouchPointLen(MotionEvent event) {
			float dx = Math.abs(event.getX(0) - event.getX(1));
			float dy = Math.abs(event.getY(0) - event.getY(1));

			// Returns the squared distance, floored, not the distance itself, so the scale in
			// onTouch is a ratio of squared lengths.
			float value = dx * dx + dy * dy;

			return (float) Math.floor(value);
		}
	}

	//初始化移动图片--居中
	private void moveToCenter(){
		if (picture == null) {
			return ;
		}
		float[] values = new float[9];
		pictureMatrix.getValues(values);
		
		float xscale = values[Matrix.MSCALE_X];
		float yscale = values[Matrix.MSCALE_Y];
		
		float imgRealWidth = picture.getWidth() * xscale;
		float imgReadlHeight = picture.getHeight() * yscale;
		
		int pictureWidth = pictureView.getWidth();
		int pictureHeight = pictureView.getHeight();
		
		// Adds half the gap between the view size and the scaled picture size to the current
		// translation. For example, a 600-wide picture in a 1080-wide view moves right by 240, and
		// a picture wider than the view moves left.
		float offsetLeft = (pictureWidth - imgRealWidth) / 2;
		float offsetTop = (pictureHeight - imgReadlHeight) / 2;
		
		pictureMatrix.postTranslate(offsetLeft, offsetTop);
		pictureView.setImageMatrix(pictureMatrix);
	}
	
	private void debug(String msg){
		Log.d(this.getClass().getName(), msg);
	}
	
	//保存图片至本地
	public File saveImageFile(Bitmap cropped, String fileName)throws IOException {
		final File dir = ZhanqiStorageManager.fetchExtCacheDirectory("Cover");
		// mkdir creates only the last folder, so the parent cache directory must already exist.
		if (!dir.exists())
			dir.mkdir();

		// The file name comes from the caller, so saving again with the same name replaces the
		// previous file.
		File file = new File(dir, fileName);

		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(file));
		cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		bos.flush();
		bos.close();
		return file;
	}
}
